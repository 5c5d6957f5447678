/*
 * Holds a table's size, position and name, with a data row and a header row of Celda cells kept
 * column for column.
 */
package WelraLor;

public class Tabla
{
	public Tabla()
	{
	}
  public Tabla(int filas, int columnas,String nombre)
  {
    this.filas = filas;
    this.columnas = columnas;
   this.finTabla=true;
   this.nombre=nombre;
  }
  /**
   * Adds an empty cell to the data row and a named cell to the header, keeping both rows the same
   * length.
   */
  public void AddColumna(String nombre)
  {
fila.columna.add(new Celda());
Celda celda =new Celda(); 
	  celda.dato.nombre=nombre;
	  cabecera.columna.add(celda);
  }
  public void AddColumna(String nombre,int ancho)
  {
fila.columna.add(new Celda());
Celda celda =new Celda();
	  celda.dato.nombre=nombre; celda.ancho=ancho;
	  cabecera.columna.add(celda);
  }
public int filas;
public int columnas;
public int columna;
public Filas fila=new Filas();
public int altoFila;
public Filas cabecera=new Filas();
public boolean finTabla ;
public int top ;
public int left ;
public String nombre;
public Filas Cabecera;
}
