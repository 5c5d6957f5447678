/*
 * Runs a sample report: an A4 sheet writes hola.pdf with bands loaded from actaDocente.xml. Column
 * CI gets all borders and top alignment, then 100 records are emitted before closing.
 */
package WelraLor;

public class Main
{
	public static void main(String[] args) throws Exception
	{
		Hoja Nhoja=new Hoja();
		 Nhoja.Abrir("hola.pdf");
		 Nhoja.cargarFormatoXml("actaDocente.xml");
		 Nhoja.cuerpo.setBordesColumna("CI", true, true, true, true);
		 Nhoja.cuerpo.setAlineacionColumnaV("CI", Nhoja.cuerpo.AlineacionSuperior);
		 
		 for(int i=0;i<100;i++)
		 {
		 Nhoja.cuerpo.setColumna("CI", "1 "+Integer.toString(i));
		 Nhoja.cuerpo.setColumna("CARRERA","nombre---");
        
		  Nhoja.imprimirNuevaLinea();
		 }

		 Nhoja.Cerrar();
	}
}
