/*
 * Holds one table cell: its grid position, size, four border flags that default to true, and an
 * Etiqueta for its content. Only the no-argument constructor creates that Etiqueta; the other
 * constructors leave dato null.
 */
package WelraLor;

public class Celda {

    public int fila;
    public int columna;
    public int ancho;
    public int alto;
    
    public boolean bordeIzq=true;
    public boolean bordeSup=true;
    public boolean bordeDer=true;
    public boolean bordeInf=true;
    
    public Etiqueta dato;

   public Celda(){
       dato = new Etiqueta();
   }
    public Celda(String nombre) {

    }

    public Celda( int alto, int ancho, int alineadoSup, int alineadoInf) {

    }

}
