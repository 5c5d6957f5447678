/*
 * Tests for Hoja that load a layout from an XML format file (or start from an empty sheet), fill
 * band columns or free labels, and write a PDF or CSV to the working directory. The PDF is then
 * read back with the com.lowagie reader to check the page count, the extracted text and raw
 * content-stream operators.
 */
package WelraLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class HojaTest
{
	/**
	 * Relative path, so the tests must run from the project root.
	 */
	static final String FORMATO = "src/test/resources/formato.xml";

	/**
	 * ISO-8859-1 maps each byte to one char, so raw PDF operators such as "rg" or "m" can be
	 * searched as plain text.
	 */
	static String contenido(PdfReader reader, int pagina) throws Exception
	{
		return new String(reader.getPageContent(pagina), "ISO-8859-1");
	}

	@Test
	public void cargaPapelYBandasDelFormato()
	{
		Hoja hoja = new Hoja(FORMATO);
		// 792 by 612 points is a US Letter page in landscape.
		assertEquals(792, hoja.document.getPageSize().getWidth(), 0.1);
		assertEquals(612, hoja.document.getPageSize().getHeight(), 0.1);
		assertEquals("empresa", ((Etiqueta)hoja.cabecera.ObjetosBanda.get(0)).nombre);
		assertEquals("titulo", ((Etiqueta)hoja.titulo.ObjetosBanda.get(0)).nombre);
		assertEquals(2, hoja.titulo.Columnas.size());
		assertEquals(2, hoja.cuerpo.Columnas.size());
		assertEquals(0, hoja.cuerpo.ObjetosBanda.size());
		assertEquals("pagina", ((Etiqueta)hoja.pie.ObjetosBanda.get(0)).nombre);
		// Five lines per page, which forces the six rows of the next test onto two pages.
		assertEquals(5, hoja.canLineas);
	}

	@Test
	public void imprimeFilasConCabeceraSoloEnLaPrimeraHoja() throws Exception
	{
		Hoja hoja = new Hoja(FORMATO);
		hoja.Abrir("filas.pdf");
		hoja.cuerpo.setColorFuenteColumna("CI", Color.RED);
		hoja.cuerpo.BDerecho = true;
		// Rows N0 to N4 fill page 1 and N5 falls onto page 2.
		for (int i = 0; i < 6; i++)
		{
			hoja.cuerpo.setColumna("CI", "N" + i);
			hoja.cuerpo.setColumna("NOMBRE", "Juan Perez Gomez de la Fuente");
			hoja.imprimirNuevaLinea();
		}
		hoja.Cerrar();

		PdfReader reader = new PdfReader("filas.pdf");
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		assertEquals(2, reader.getNumberOfPages());
		String hoja1 = extractor.getTextFromPage(1);
		String hoja2 = extractor.getTextFromPage(2);
		assertTrue(hoja1.contains("CABECERA"));
		assertFalse(hoja2.contains("CABECERA"));
		assertTrue(hoja2.contains("TITULO") && hoja2.contains("N5"));
		// With limit -1, split keeps trailing empties, so one "PIE" gives two parts and the count
		// is one.
		assertEquals(1, hoja1.split("PIE", -1).length - 1);
		// The long name is wrapped inside the column width, so its words never appear as one
		// contiguous run.
		assertTrue(hoja1.contains("Gomez de la") && hoja1.contains("Fuente"));
		assertFalse(hoja1.contains("Juan Perez Gomez"));
		// "1 0 0 rg" sets the fill colour to red, as set for the CI column.
		assertTrue(contenido(reader, 1).contains("1 0 0 rg"));
		// borde derecho al final de las columnas; cuerpo en top y luego en topSinCabecera
		assertTrue(contenido(reader, 1).contains("371 471 m"));
		// On page 2 the border starts 28 points higher (499 vs 471) because the header band is
		// absent.
		assertTrue(contenido(reader, 2).contains("371 499 m"));
	}

	@Test
	public void exportaCsvConCabeceraDelTitulo() throws Exception
	{
		Hoja hoja = new Hoja(FORMATO);
		hoja.archivoPdf = "csv.pdf";
		hoja.archivoCsv = "filas.csv";
		// This flag sends rows to the CSV; the header row uses the title's captions, not the
		// column names.
		hoja.archivoTipoCsv = true;
		hoja.Abrir();
		for (int i = 1; i <= 2; i++)
		{
			hoja.cuerpo.setColumna("CI", "" + i);
			hoja.cuerpo.setColumna("NOMBRE", "Ana Rojas " + i);
			hoja.imprimirNuevaLinea();
		}
		hoja.Cerrar();

		// Every field is quoted, each row ends in a newline, and the file is read as UTF-8.
		assertEquals("\"Carnet\",\"Nombre\"\n\"1\",\"Ana Rojas 1\"\n\"2\",\"Ana Rojas 2\"\n",
				new String(Files.readAllBytes(Paths.get("filas.csv")), "UTF-8"));
	}

	@Test
	public void imprimeEtiquetasYCodigoDeBarrasEnLaHojaLibre() throws Exception
	{
		Hoja hoja = new Hoja();
		hoja.ListaObjetos.add(new Etiqueta(1, 1, "", "saludo"));
		// The barcode is configured from a ";;key::value" spec string.
		hoja.ListaObjetos.add(new codigoBarras(";;nombre::codigo;;top::60;;left::20"));
		hoja.setEtiqueta("saludo", "HOLA MUNDO");
		hoja.setEtiquetaTL("saludo", 30, 20);
		hoja.setCodigoBarras("codigo", "12345");
		hoja.Imprimir();
		hoja.Cerrar();

		PdfReader reader = new PdfReader("texto.pdf");
		assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("HOLA MUNDO"));
		// The Tm text matrix places the label at x 57, y 758 after setEtiquetaTL.
		assertTrue(contenido(reader, 1).contains(" 57 758 Tm"));
		PdfDictionary recursos = reader.getPageN(1).getAsDict(PdfName.RESOURCES);
		// The barcode is expected as an XObject in the page resources.
		assertNotNull(recursos.getAsDict(PdfName.XOBJECT));
	}
}
