/*
 * Stores an image placement (layout position, image source, percent scale and name) that
 * imprimirBanda draws. It can be built from values or from an attribute string.
 */
package WelraLor;

public class Imagen
{
	public Imagen()
	{
		
	}
	
	 public Imagen(int top,int left, String imagen)
	  {
	   this.top=top; 
	   this.left=left; 
	   this.imagen=imagen;
	   this.scala=100;
	  }
	 
	 /**
	  * Reads "key::value" pairs separated by ";;". Defaults are top and left 1, scale 100 and name
	  * "imagen", and unknown keys are ignored.
	  */
	 public Imagen(String atributos)
	 {
		 top=1; left=1; imagen="";scala=100;
		 nombre="imagen";
		 String  []atr=atributos.split(";;");
			
			for (int i=0;i<atr.length;i++)
			{	
				

				String[] par=atr[i].split("::");
				
				if(par[0].equals("top"))
			 this.top=Integer.parseInt(par[1]);
				if(par[0].equals("left"))
			  this.left=Integer.parseInt(par[1]);
				if(par[0].equals("imagen"))
			  this.imagen=par[1];
				if(par[0].equals("scala"))
			  this.scala=Integer.parseInt(par[1]);
				if(par[0].equals("nombre"))
			  this.nombre=par[1];
			}
			
		 
	 }
	 
	 public int top;
	  public int left;
	  public int ancho ;
	  public int alto ;
	 public String imagen;	
	 public String nombre;
	 
	 public int scala;
	 
}
