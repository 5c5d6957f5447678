/*
 * Holds a straight segment from (x, y) to (x2, y2) in layout units, which imprimirBanda strokes.
 * It can be built from values or from an attribute string.
 */
package WelraLor;

import java.awt.Color;

public class Linea  
{
	public Linea(int x, int y, int x2, int y2)
	{
		this.x=x;
		this.y=y;
		this.x2=x2;
		this.y2=y2;
	}
	public Linea(int x, int y, int x2, int y2,Color color)
	{
this.x=x;
		this.y=y;
		this.x2=x2;
		this.y2=y2;
		this.color=color;
	}

	public Linea( String atributos)
	{
	String [] atr = atributos.split(";;");

	x=1;y=1;x2=4;y2=12;

	// Reading starts at the second ";;" segment, so the first segment is never read as a key-value
	// pair.
	for (int i=1;i<atr.length;i++)
{
	String []par = atr[i].split("::");

if (par[0].equals("x"))
x=Integer.parseInt(par[1]);
if (par[0].equals("y"))
y=Integer.parseInt(par[1]);
if (par[0].equals("x2"))
x2=Integer.parseInt(par[1]);
if (par[0].equals("y2"))
y2=Integer.parseInt(par[1]);

}
}
	public int x;
	public int y;
	public int x2;
	public int y2;
	public Color color;
}
