/*
 * Describes a rectangle by top, left, height and width, set directly or parsed from a
 * ';;'-separated string of key::value pairs.
 */
package WelraLor;

public class Cuadrado {
  public int top;
  public int left;
  public int alto;
  public int ancho;
    public String nombre;

    public Cuadrado()
    {
        
    }
 public Cuadrado(int top, int left, int alto, int ancho) {
        this.top = top;
        this.left = left;
        this.alto = alto;
        this.ancho = ancho;
    }   

 public Cuadrado(String atributos) {
        String[] atr = atributos.split(";;");
        this.top = 1;
        this.left = 1;
        this.alto = 4;
        this.ancho = 12;
        nombre = "p1";

        // Starts at the second segment, so the first is ignored. Missing keys keep the defaults
        // (1, 1, 4, 12, "p1"), a repeated key keeps its last value, and a non-numeric number
        // throws NumberFormatException.
        for (int i = 1; i < atr.length; i++) {
            String[] par = atr[i].split("::");
            if (par[0].equals("nombre")) {
                nombre = par[1];
            }
            if (par[0].equals("top")) {
                this.top = Integer.parseInt(par[1]);
            }
            if (par[0].equals("left")) {
                this.left = Integer.parseInt(par[1]);
            }
            if (par[0].equals("ancho")) {
                this.ancho = Integer.parseInt(par[1]);
            }
            if (par[0].equals("alto")) {
                this.alto = Integer.parseInt(par[1]);
            }
       
        }
  }
}
