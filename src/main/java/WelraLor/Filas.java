/*
 * Holds a list named columna, created empty, and a height alto.
 */
package WelraLor;

import java.util.ArrayList;
import java.util.List;

public class Filas {

   public List columna = new ArrayList();
    public int alto;

    public Filas() {

    }

}
