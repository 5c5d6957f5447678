/*
 * Runs Main.main with no arguments, then reads the hola.pdf it writes to check the page count and
 * the text of the first and last rows.
 */
package WelraLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import org.junit.Test;

public class MainTest
{
	@Test
	public void escribeLasCienFilasDelActa() throws Exception
	{
		Main.main(new String[0]);

		PdfReader reader = new PdfReader("hola.pdf");
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		// Four pages are expected: 100 rows at 30 lines per page.
		assertEquals(4, reader.getNumberOfPages()); // 100 filas, canLineas 30
		assertTrue(extractor.getTextFromPage(1).contains("1 0"));
		assertTrue(extractor.getTextFromPage(1).contains("nombre---"));
		assertTrue(extractor.getTextFromPage(4).contains("1 99"));
	}
}
