/*
 * Holds a positioned text label with a font name, a size, an alignment code and a color kept as
 * three ints. The constructors either take the values directly, turning a null text into an empty
 * string, or parse a ';;'-separated list of key::value pairs over fixed defaults.
 */
package WelraLor;

public class Etiqueta {

    public int top;
    public int left;
    public String texto;
    public String NombreFuente;
    public String nombre;
    public int Alineado;
    public int tamanio;

    public int colorR;
    public int colorV;
    public int colorA;

 

    /**
     * Sets only the color and an empty text; top and left stay 0, and nombre and NombreFuente stay
     * null.
     */
    public Etiqueta() {
        colorR = 0;
        colorV = 0;
        colorA = 0;
        this.texto="";
    }

    /**
     * Uses the same defaults as the parsing constructor: font Courier, size 9 and alignment 0.
     */
    public Etiqueta(int top, int left, String texto, String nombre) {
        this.top = top;
        this.left = left;
        if(texto==null )texto="";
        this.texto = texto;
        this.nombre = nombre;
        this.NombreFuente = "Courier";
        this.Alineado = 0;
        this.tamanio = 9;
        this.colorR = 0;
        this.colorV = 0;
        this.colorA = 0;
       
    }

    /**
     * Alignment is fixed at 0; use the next constructor to choose it.
     */
    public Etiqueta(int top, int left, String texto, String nombre, String ONombreFuente, int OtamanioFuente) {
        this.top = top;
        this.left = left;
        if(texto==null )texto="";
        this.texto = texto;
        this.NombreFuente = ONombreFuente;
        this.Alineado = 0;
        this.tamanio = OtamanioFuente;
        this.nombre = nombre;

        colorR = 0;
        colorV = 0;
        colorA = 0;
        
    }

    public Etiqueta(int top, int left, String texto, String nombre, String ONombreFuente, int OtamanioFuente, int OAlineacion) {
        this.top = top;
        this.left = left;
        if(texto==null )texto="";
        this.texto = texto;
        this.NombreFuente = ONombreFuente;
        this.Alineado = OAlineacion;
        this.tamanio = OtamanioFuente;
        this.nombre = nombre;
        colorR = 0;
        colorV = 0;
        colorA = 0;
      

    }

    /**
     * Example: "texto::Total;;top::5" gives texto Total, top 5 and left 1, with nombre "jj" and
     * font Courier size 9.
     */
    public Etiqueta(String atributos) {
        //obtiene los valores de la linea de inicializacion de etiqueta
        this.top = 1;
        this.left = 1;
        this.texto = "";
        this.nombre = "jj";
        this.NombreFuente = "Courier";
        this.Alineado = 0;
        this.tamanio = 9;
        colorR = 0;
        colorV = 0;
        colorA = 0;
        String[] atr = atributos.split(";;");
        // Unlike Columna and Cuadrado, parsing starts at the first segment. Unknown keys are
        // ignored, and text values cannot contain ";;" or "::".
        for (int i = 0; i < atr.length; i++) {
            String[] par = atr[i].split("::");
            if (par[0].equals("top")) {
                // A matched key with an empty value leaves no par[1] and throws; a non-numeric
                // number throws NumberFormatException.
                this.top = Integer.parseInt(par[1]);
            }
            if (par[0].equals("left")) {
                this.left = Integer.parseInt(par[1]);
            }
            if (par[0].equals("texto")) {
                this.texto = par[1];
            }
            if (par[0].equals("NombreFuente")) {
                this.NombreFuente = par[1];
            }
            if (par[0].equals("Alineado")) {
                this.Alineado = Integer.parseInt(par[1]);
            }
            if (par[0].equals("tamanio")) {
                this.tamanio = Integer.parseInt(par[1]);
            }
            if (par[0].equals("nombre")) {
                this.nombre = par[1];
            }
            if (par[0].equals("colorR")) {
                colorR = Integer.parseInt(par[1]);

            }
            if (par[0].equals("colorA")) {
                colorA = Integer.parseInt(par[1]);

            }
            if (par[0].equals("colorV")) {
                colorV = Integer.parseInt(par[1]);

            }
           

        }
    }
}
