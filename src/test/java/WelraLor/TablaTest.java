/*
 * Checks that AddColumna puts a named cell into both the header and the row, and that an optional
 * width is kept.
 */
package WelraLor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TablaTest
{
	@Test
	public void AddColumnaDaCeldaConNombreEnCabeceraYEnFila()
	{
		Tabla tabla = new Tabla(1, 2, "notas");
		tabla.AddColumna("CI");
		tabla.AddColumna("NOMBRE", 50);
		assertEquals(2, tabla.cabecera.columna.size());
		assertEquals(2, tabla.fila.columna.size());
		assertEquals("CI", ((Celda)tabla.cabecera.columna.get(0)).dato.nombre);
		assertEquals("NOMBRE", ((Celda)tabla.cabecera.columna.get(1)).dato.nombre);
		// The second argument sets the cell width.
		assertEquals(50, ((Celda)tabla.cabecera.columna.get(1)).ancho);
	}
}
