/*
 * Holds one table column's text, layout, borders and RGB color, and splits its text into
 * word-wrapped lines. setColumna stores the text, packs whole words into lineas against the
 * CantidadCaracteres limit, and returns the line count, which it also keeps in cantidadLineas. A
 * column is built either from a name and width with fixed defaults, or from a ';;'-separated
 * key::value string whose Dato key wraps the text during parsing.
 */
package WelraLor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class Columna {

    public String nombre;
    public String Dato;
    /**
     * Raw list of line strings, cleared and refilled on every setColumna call; both constructors
     * create it, which setColumna needs.
     */
    public List lineas;

    public int left;
    public int ancho;
    public int pos;
    public String NombreFuente;
    public int AltoFuente;

    public Color color;

    public boolean Bsuperior;
    public boolean Binferior;
    public boolean Bizquierdo;
    public boolean BDerecho;

    public int AlineacionH; //0izq 1=centro 2=derecha
    public int AlineacionV;

    public int TamTexto;
    public boolean AltoFilaDinamica;
    /**
     * Zero means no practical limit: the next setColumna replaces it with 1000 and keeps that
     * value.
     */
    public int CantidadCaracteres;
    /**
     * Banda.setColorFuenteColumna stores red in colorR, green in colorV and blue in colorA.
     */
    public int colorR;
    public int colorV;
    public int colorA;
    public int cantidadLineas;

  // Divide el dato en lineas por palabras segun CantidadCaracteres
  public int setColumna(String xdato) {
        String xlinea = "";
        String xpalabra = "";
        // A null value is treated as empty text.
        if (xdato == null) {
            xdato = "";
        }
        Dato = xdato;
        // Splits on single spaces; two spaces in a row yield an empty word, which still gets a
        // joining space.
        String xpalabras[] = xdato.split(" ");
        // The count starts at 1, so empty text leaves lineas empty yet still returns 1.
        int xlineas = 1;
        int xtam = 0;
        lineas.clear();
        if (CantidadCaracteres == 0) {
            CantidadCaracteres = 1000;
        }
        for (int i = 0; i < xpalabras.length; i++) {
            xpalabra = xpalabras[i];
            // The check ignores the joining space. With a limit of 10 and "hola mundo grande":
            // "hola" (0+4<10), then "hola mundo" (4+5=9<10, length 10), then "grande" fails
            // (10+6=16), so the result is two lines and a return of 2.
            if ((xtam + xpalabra.length()) < CantidadCaracteres) {
                if (i == 0) {
                    xlinea = xlinea + xpalabras[i];
                } else {
                    xlinea = xlinea + " " + xpalabras[i];
                }
                xtam = xlinea.length();
            } else {
                // Closes the current line and starts the next one with the word that did not fit.
                lineas.add(xlinea);
                xlineas++;
                xlinea = "";
                xlinea += xpalabra;

                xtam = xlinea.length();
            }

        }
       
        // Adds the last open line only if it holds text.
        if (xlinea.length() > 0) {
            lineas.add(xlinea);
        }
        for (int i = 0; i < lineas.size(); i++) {

            System.out.println(lineas.get(i));
        }
        cantidadLineas=xlineas;
        return xlineas;
    }

    /**
     * Defaults: centred both ways, font Courier-Bold size 12, no wrap limit and black color.
     */
    public Columna(String nombre, int ancho) {

        this.nombre = nombre;
        this.ancho = ancho;

        this.lineas = new ArrayList();
        this.AlineacionH = 1;
        this.AlineacionV = 1;
        this.TamTexto = 4;
        this.AltoFuente = 12;
        this.NombreFuente = "Courier-Bold";
        this.CantidadCaracteres = 0;
        this.AltoFilaDinamica = false;
        colorR = 0;
        colorV = 0;
        colorA = 0;
    }

    /**
     * Same defaults as the other constructor, except that ancho starts at 10 and Dato at an empty
     * string; unknown keys are ignored and a repeated key keeps its last value.
     */
    public Columna(String atributos) {
        String[] atr = atributos.split(";;");
        this.lineas = new ArrayList();
        this.AlineacionH = 1;
        this.AlineacionV = 1;
        this.TamTexto = 4;
        this.AltoFuente = 12;
        this.NombreFuente = "Courier-Bold";
        this.CantidadCaracteres = -1;
        this.AltoFilaDinamica = false;
        this.CantidadCaracteres = 0;
        this.ancho = 10;
        this.Dato = "";
        colorR = 0;
        colorV = 0;
        colorA = 0;

        // Starts at the second segment, so the first segment of the string is never read as a key.
        for (int i = 1; i < atr.length; i++) {
            String[] par = atr[i].split("::");
            if (par[0].equals("nombre")) {
                this.nombre = par[1];
            }
            if (par[0].equals("CantidadCaracteres")) {
                this.CantidadCaracteres = Integer.parseInt(par[1]);
            }
            if (par[0].equals("AlineacionH")) {
                this.AlineacionH = Integer.parseInt(par[1]);
            }
            if (par[0].equals("AlineacionV")) {
                this.AlineacionV = Integer.parseInt(par[1]);
            }
            // Both tamanio and AltoFuente set AltoFuente, so whichever comes later in the string
            // wins.
            if (par[0].equals("tamanio")) {
                this.AltoFuente = Integer.parseInt(par[1]);
            }
            if (par[0].equals("AltoFuente")) {
                this.AltoFuente = Integer.parseInt(par[1]);
            }
            if (par[0].equals("NombreFuente")) {
                this.NombreFuente = par[1];
            }
            if (par[0].equals("ancho")) {
                this.ancho = Integer.parseInt(par[1]);
            }
            // Wraps right away using the CantidadCaracteres read so far, so a CantidadCaracteres
            // key placed after Dato does not affect these lines.
            if (par[0].equals("Dato")) {
                this.setColumna(par[1]);
            }
            // Only the exact value "True" sets a border; any other value clears it.
            if (par[0].equals("Bsuperior")) {
                if (par[1].equals("True")) {
                    this.Bsuperior = true;
                } else {
                    this.Bsuperior = false;
                }
            }

            if (par[0].equals("Binferior")) {
                if (par[1].equals("True")) {
                    this.Binferior = true;
                } else {
                    this.Binferior = false;
                }
            }

            if (par[0].equals("Bizquierdo")) {
                if (par[1].equals("True")) {
                    this.Bizquierdo = true;
                } else {
                    this.Bizquierdo = false;
                }
            }

            // The key is spelled Bderecho, although the field is BDerecho.
            if (par[0].equals("Bderecho")) {
                if (par[1].equals("True")) {
                    this.BDerecho = true;
                } else {
                    this.BDerecho = false;
                }
            }

            // Only the integer components are filled here; the Color field stays null.
            if (par[0].equals("colorR")) {
               this.colorR=Integer.parseInt(par[1]);
            }
            if (par[0].equals("colorA")) {
               this.colorA=Integer.parseInt(par[1]);
            }
            if (par[0].equals("colorV")) {
               this.colorV=Integer.parseInt(par[1]);
            }
         
        }
    }
}
