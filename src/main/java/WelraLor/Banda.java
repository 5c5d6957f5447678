/*
 * Models one report band: its name, position and height, a raw list of placed objects and a list
 * of Columna table columns. A band is built by a constructor, or reset and filled from a
 * ';;'-separated string of key::value pairs through iniBanda. Callers add columns with addColumna
 * and then change them by name. Each column setter scans the whole list and changes every column
 * with that name, so duplicate names all change and an unknown name changes nothing. Values of
 * placed objects are set the same way, matched first by exact runtime class name and then by
 * nombre.
 */
package WelraLor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class Banda {

    public String nombre;

    /**
     * Horizontal offset; every constructor and iniBanda start it at 1, and only a left key in
     * iniBanda changes it.
     */
    public int left;
    public int top;
    /**
     * Starting top; iniBanda and setTop always set it together with top, while the constructors
     * set only top and leave this at 0.
     */
    public int topInicial;
    public int topSinCabecera;
    /**
     * Band height: 10 from the no-argument constructor, 5 after iniBanda unless an alto key is
     * given, and 0 from the other constructors.
     */
    public int alto;
    public int canLineas;
    public int tipoBanda;
    public int filaActual;

    public int cantidadFilasRegistro;
    public int ancho;
    /**
     * Set to "Todas" only by the no-argument constructor; iniBanda keeps the current value when
     * its string has no impresionPaginas key.
     */
    public String impresionPaginas;
    /**
     * The setters below find entries here by exact class name, so any object type can be stored
     * and only matching ones are touched.
     */
    public List ObjetosBanda; //Objetos que Componen la Banda
    public List Columnas; //Columnas que junta a todos las columnas a mostrar 
    public boolean estatica;
    public boolean Bsuperior;
    public boolean Binferior;
    public boolean Bizquierdo;
    public boolean BDerecho;

    /**
     * Alignment codes 0, 1 and 2 for vertical and horizontal placement; they are instance fields,
     * so each band holds its own copy, and addColumna uses AlineacionIzquierda (0).
     */
    public int AlineacionSuperior = 0;
    public int AlineacionCentroV = 1;
    public int AlineacionInferior = 2;
    public int AlineacionIzquierda = 0;
    public int AlineacionCentroH = 1;
    public int AlineacionDerecha = 2;

    /**
     * Only this constructor sets alto, impresionPaginas and topSinCabecera; the others leave them
     * at 0, null and 0.
     */
    public Banda() {
        //Crear el array
        estatica = true;
        ObjetosBanda = new ArrayList();
        ObjetosBanda.clear();
        Columnas = new ArrayList();
        Columnas.clear();
        left = 1;
        Bsuperior = false;
        Binferior = false;
        Bizquierdo = false;
        BDerecho = false;

        alto = 10;
        impresionPaginas = "Todas";
        topSinCabecera = 1;
        cantidadFilasRegistro = 0;
        filaActual = 0;
    }

    /**
     * Sets the name but leaves top and topInicial at 0 until setTop or iniBanda is called.
     */
    public Banda(String nombre) {
        estatica = true;
        ObjetosBanda = new ArrayList();


        Columnas = new ArrayList();
        this.nombre = nombre;

        left = 1;

        Bsuperior = false;
        Binferior = false;
        Bizquierdo = false;
        BDerecho = false;
        cantidadFilasRegistro = 0;
        filaActual = 0;

    }

    /**
     * Sets top but not topInicial, which stays 0 until setTop or iniBanda runs.
     */
    public Banda(String nombre, int top) {
        estatica = true;
        ObjetosBanda = new ArrayList();
        Columnas = new ArrayList();
        this.nombre = nombre;
        this.top = top;
        left = 1;
        cantidadFilasRegistro = 0;
        filaActual = 0;
    }

    public Banda(String nombre, int top, int tipoBanda) {
        estatica = true;
        ObjetosBanda = new ArrayList();
        Columnas = new ArrayList();
        this.nombre = nombre;
        this.top = top;
        this.tipoBanda = tipoBanda;
        left = 1;
        cantidadFilasRegistro = 0;
        filaActual = 0;

    }

    public void iniBanda(String atributos) {
        //obtiene los valores de la linea de inicializacion de la banda
        this.nombre = "xx";
        this.top = 1;
        this.topInicial = 1;
        this.canLineas = 1;

        this.left = 1;
        alto = 5;
        // Example: "nombre::Detalle;;top::20;;alto::8" gives nombre Detalle, top and topInicial
        // 20, alto 8, canLineas 1 and left 1. Unknown keys are ignored and a repeated key keeps
        // its last value.
        String[] atr = atributos.split(";;");
        for (int i = 0; i < atr.length; i++) {
            // A matched key with no value, such as "alto::", splits to one element and reading
            // par[1] throws ArrayIndexOutOfBoundsException; a non-numeric number throws
            // NumberFormatException.
            String[] par = atr[i].split("::");
            if (par[0].equals("top")) {
                this.top = Integer.parseInt(par[1]);
                this.topInicial = Integer.parseInt(par[1]);
            }
            if (par[0].equals("canLineas")) {
                this.canLineas = Integer.parseInt(par[1]);
            }

            if (par[0].equals("alto")) {
                this.alto = Integer.parseInt(par[1]);
            }
            if (par[0].equals("nombre")) {
                this.nombre = par[1];
            }
            if (par[0].equals("impresionPaginas")) {
                this.impresionPaginas = par[1];
            }
            if (par[0].equals("topSinCabecera")) {
                this.topSinCabecera = Integer.parseInt(par[1]);
            }
            if (par[0].equals("left")) {
                this.left = Integer.parseInt(par[1]);
            }

        }
    }

    /**
     * New columns are left-aligned, overriding the Columna default of centred, and hold a single
     * space as Dato; their lineas stay empty until setColumna is called.
     */
    public void addColumna(String nombre, int ancho) {
        Columna columna = new Columna(nombre, ancho);
        columna.AlineacionH = AlineacionIzquierda;
        columna.Dato = " ";
        Columnas.add(columna);
    }

    /**
     * Rewraps the text of each matching column through Columna.setColumna, using that column's
     * CantidadCaracteres at the time of the call, so set widths first; nombre must not be null.
     */
    public void setColumna(String nombre, String dato) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.setColumna(dato);
                // Writes the same reference back; the change is already on the object, so this
                // step does not alter the list.
                Columnas.set(i, col);
            }
        }
    }

    /**
     * Only stores the limit; existing lines are not rewrapped until the next setColumna call.
     */
    public void setColumnaCantidadCaracteres(String nombre, int cantidad) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.CantidadCaracteres = cantidad;
                Columnas.set(i, col);
            }
        }
    }

    public void setAlineacionColumnaH(String nombre, int alineacionH) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.AlineacionH = alineacionH;
                Columnas.set(i, col);
            }
        }
    }

    public void setAlineacionColumnaV(String nombre, int alineacionV) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.AlineacionV = alineacionV;
                Columnas.set(i, col);
            }
        }
    }

    public void setAltoTextoColumna(String nombre, int altoT) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.TamTexto = altoT;
                Columnas.set(i, col);
            }
        }
    }

    public void setLeftColumna(String nombre, int left) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.left = left;
                Columnas.set(i, col);
            }
        }
    }

    public void setEtiqueta(String nombre, String dato) {
        for (int i = 0; i < this.ObjetosBanda.size(); i++) {
            // Compares the exact runtime class name, so a subclass of Etiqueta would not match.
            String Nobjeto = this.ObjetosBanda.get(i).getClass().getName();

            if ("WelraLor.Etiqueta".equals(Nobjeto)) {
                Etiqueta etiqueta = (Etiqueta) this.ObjetosBanda.get(i);
                if (nombre.equals(etiqueta.nombre)) {
                    // A null value is stored as an empty string, and each update is printed to
                    // standard output.
                    if(dato==null)dato="";
                    System.out.println("Etiqueta::" + nombre+ " Datos ::"+dato+"::");
                    etiqueta.texto = dato;
                    this.ObjetosBanda.set(i, etiqueta);
                }
            }
        }
    }

    public void setFuenteColumna(String nombre, String nombreFuente) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.NombreFuente = nombreFuente;
                Columnas.set(i, col);
            }
        }
    }

    public void setAltoFuenteColumna(String nombre, int alto) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.AltoFuente = alto;
                Columnas.set(i, col);
            }
        }
    }

    /**
     * The color must not be null, since its components are read at once; red, green and blue go to
     * colorR, colorV and colorA.
     */
    public void setColorFuenteColumna(String nombre, Color color) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.color = color;
                col.colorR = color.getRed(); col.colorV = color.getGreen(); col.colorA = color.getBlue();
                Columnas.set(i, col);
            }
        }
    }

    public void setBordesColumna(String nombre, boolean arriva, boolean abajo, boolean derecha, boolean izquierda) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.Bsuperior = arriva;
                col.Binferior = abajo;
                col.BDerecho = derecha;
                col.Bizquierdo = izquierda;
                Columnas.set(i, col);
            }

        }
    }

    /**
     * Changes the flag and wrap limit but does not rewrap text already set; that happens on the
     * next setColumna.
     */
    public void setFilaDinamicaColumna(String nombre, boolean AltoFilaDinamica, int CantidadCaracteres) {
        for (int i = 0; i < Columnas.size(); i++) {
            Columna col = (Columna) Columnas.get(i);
            if (nombre.equals(col.nombre)) {
                col.AltoFilaDinamica = AltoFilaDinamica;
                col.CantidadCaracteres = CantidadCaracteres;
                Columnas.set(i, col);
            }

        }
    }

    /**
     * Only objects whose class name is exactly WelraLor.Imagen and whose nombre matches get the
     * new value.
     */
    public void setImagen(String nombre, String imagen) {
        for (int i = 0; i < this.ObjetosBanda.size(); i++) {
            String Nobjeto = this.ObjetosBanda.get(i).getClass().getName();

            if ("WelraLor.Imagen".equals(Nobjeto)) {
                Imagen ximagen = (Imagen) this.ObjetosBanda.get(i);
                if (nombre.equals(ximagen.nombre)) {
                    ximagen.imagen = imagen;
                    this.ObjetosBanda.set(i, ximagen);
                }
            }
        }
    }

    /**
     * Matches on the exact class name WelraLor.codigoBarras, then on nombre; other objects are
     * skipped.
     */
    public void setCodigoBarras(String nombre, String valor) {
        for (int i = 0; i < this.ObjetosBanda.size(); i++) {
            String Nobjeto = this.ObjetosBanda.get(i).getClass().getName();
            if ("WelraLor.codigoBarras".equals(Nobjeto)) {
                codigoBarras codigo = (codigoBarras) this.ObjetosBanda.get(i);

                if (nombre.equals(codigo.nombre)) {
                    codigo.valor = valor;
                    this.ObjetosBanda.set(i, codigo);
                }
            }
        }
    }

    /**
     * Keeps top and topInicial equal, as the top key does in iniBanda.
     */
    public void setTop(int top) {
        this.top = top;
        this.topInicial = top;

    }
}
