/*
 * Lays out a report page with iText and writes it as a PDF, plus an optional CSV file. The page is
 * built from four bands (cabecera, titulo, cuerpo, pie), filled by cargarFormatoXml through an
 * mXml handler. Call order is a constructor, Abrir, then one imprimirNuevaLinea per record, then
 * Cerrar. Each record lays the body band out one row below the last. A new page starts after
 * canLineas records, with header, title and footer redrawn by the cabecera.impresionPaginas rule.
 * Layout coordinates grow downward from the page top and are turned into PDF user space by coorxcm
 * and coorycm.
 */
package WelraLor;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.Barcode39;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class Hoja
{
 public Document document;
 public List ListaObjetos;
 public PdfWriter writer;
 /**
  * Printable height in layout units. coorycm subtracts a layout y from it to flip the axis so that
  * y grows downward.
  */
 double alto;
 double ancho;
 int coorx;
 int coory;
 /**
  * Multipliers from layout units to PDF user-space units; every coordinate conversion in this
  * class uses them.
  */
 double sclx=2.83;
 double scly=2.83;
public Banda cabecera;
 public Banda titulo;
 public Banda cuerpo;
 public Banda pie;
 /**
  * Count of pages started by imprimirNuevaLinea. It becomes 1 on the first record and drives the
  * "1" header rule.
  */
 public int numHoja;
 /**
  * Number of body records per page, copied from cuerpo by cargarFormatoXml. lineaActual cycles
  * from 1 to this value.
  */
 public int canLineas;
 public int lineaActual;
 
 public String orientacion;
 public String tipoPapel;

 public int mDerecho;
 public int mInferior;
 public int mIzquierdo;
 public int mSuperior;
 
 /**
  * Count of CSV body records written since Abrir. While it is zero, the title band still has to be
  * written first.
  */
 int lineaCsv;

 /**
  * Direct content of the open PdfWriter. Abrir sets it, and imprimirBanda draws on it.
  */
 public PdfContentByte lienzo;


FileWriter fw;
BufferedWriter bw;
PrintWriter salArch;

String cadenaCsv;
public boolean archivoTipoPdf;
public boolean archivoTipoCsv;
public String archivoPdf;
public String archivoCsv;

 
 //constructores
 public Hoja()
 {
 
  // A4 page with zero margins, so top() alone gives the full height used for alto.
  document = new Document(PageSize.A4,0f,0f,0f,0f);
  ListaObjetos = new ArrayList();
  cabecera=new Banda();
  titulo=new Banda();
  cuerpo=new Banda();
  pie=new Banda();
  
  alto=document.top()/scly;
  ancho=(document.right()-document.left())/sclx;
 
 lineaActual=0;
 archivoTipoPdf=true;
 numHoja=0;
 } 

 public Hoja(String formaXml)
 {
  ListaObjetos = new ArrayList();
  cabecera=new Banda();
  titulo=new Banda();
  cuerpo=new Banda();
  pie=new Banda();
  
	Rectangle formapagina=null;
	
 lineaActual=0;
 archivoTipoPdf=true;
 numHoja=0;
 
 // This must run before the Document is built, because paper, orientation and margins all come
 // from the format file. Afterwards tipoPapel and orientacion must be non-null. A paper name other
 // than A4, Carta or Oficio leaves formapagina null.
 cargarFormatoXml(formaXml);

 if(tipoPapel.equals("A4"))
	formapagina=PageSize.A4; 
 if(tipoPapel.equals("Carta"))
	 formapagina=PageSize.LETTER;

 if(tipoPapel.equals("Oficio"))
	 formapagina=PageSize.LEGAL;

 // rotate() swaps width and height to give landscape.
 if(orientacion.equals("Horizontal"))
formapagina=formapagina.rotate();

 document = new Document(formapagina,mIzquierdo,mDerecho,mSuperior,mInferior);

 alto = document.top()/scly;
 ancho = (document.right()- document.left())/sclx;

 
 }
 
 public Hoja(Rectangle pagina, int izquierdo,int derecho,int arriva,int abajo)
 {
  document = new Document(pagina,izquierdo,derecho,arriva,abajo);
  ListaObjetos = new ArrayList();
  cabecera=new Banda();
  titulo=new Banda();
  cuerpo=new Banda();
  pie=new Banda();

  alto = document.top()/scly;
  ancho = (document.right()- document.left())/sclx;
  lineaActual=0;
  archivoTipoPdf=true;
  numHoja=0;
 } 
 
/**
 * Opens only the PDF, so salArch stays unset. CSV output (archivoTipoCsv) needs the no-argument
 * Abrir instead.
 */
public void Abrir(String Archivo) throws Exception
 {
  writer = PdfWriter.getInstance(document,new FileOutputStream(Archivo));
  document.open();
 
  lienzo=writer.getDirectContent();
 
  lineaCsv=0;
	 
 }

/**
 * archivoPdf and archivoCsv must both be set first. Both files are opened whatever the archivoTipo
 * flags say.
 */
public void Abrir() throws Exception
{
 writer = PdfWriter.getInstance(document,new FileOutputStream(archivoPdf));
 document.open();

 lienzo=writer.getDirectContent();
fw = new FileWriter(archivoCsv);
bw= new BufferedWriter(fw);
salArch = new PrintWriter(bw);

								
 lineaCsv=0;
}

 
 /**
  * Draws ListaObjetos into the fixed file texto.pdf with a writer of its own, apart from Abrir and
  * the band flow. Unlike coorxcm, x here gets no left margin added.
  */
 public void Imprimir ()throws Exception	 
 {
 alto = Math.round ((document.top() - document .bottom())/scly);
 ancho = Math.round ((document.right()- document.left())/sclx);
 
System.out.println("Inicia Imprimir - -");
		writer = PdfWriter.getInstance(document,new FileOutputStream("texto.pdf"));
 
		document.open();
		int i;
		
		try  
		{

			PdfContentByte cb = writer.getDirectContent();
			BaseFont bf = BaseFont.createFont("Helvetica","Cp1252", false);  

			for (i=0;i<ListaObjetos.size();i++)
			{
				if (ListaObjetos.get(i) instanceof Etiqueta)
				{
					Etiqueta etiqueta=(Etiqueta)ListaObjetos.get(i);
					
					cb.setFontAndSize(bf,etiqueta.tamanio);  
					cb.beginText();  
					// Flips the layout y; for example alto=100 and top=10 gives
					// (100-10)*2.83=254.7, rounded to 255.
					coory=(int ) Math.round (( alto-etiqueta.top)* scly);  
					coorx=(int ) Math.round (etiqueta.left*sclx);  
					cb.showTextAligned(etiqueta.Alineado, etiqueta.texto,coorx,coory,0);
					cb.endText();  
				}
				if (ListaObjetos.get(i) instanceof codigoBarras)
				{
					codigoBarras codbar=(codigoBarras)ListaObjetos.get(i);
					coory=(int ) Math.round (( alto-codbar.top)* scly);  
					coorx=(int ) Math.round (codbar.left*sclx);  
					imprimirCodigoBarras(cb,codbar,coorx,coory);
				}
			}

		}
		catch (DocumentException de) 
		{
			System.err.println(de.getMessage());
		}
}
	
/**
 * Renders the value as a Code 39 image with no start/stop or checksum characters in the
 * human-readable text. It is scaled by the object's percentage, and its lower-left corner is
 * placed at (x, y).
 */
public void imprimirCodigoBarras(PdfContentByte lienzo,codigoBarras codbar,int x,int y) throws Exception
{
	Barcode39 codigo = new Barcode39();
	codigo.setCode(codbar.valor);
	codigo.setStartStopText(false);
	codigo.setChecksumText(false);

	Image  imagenCodigo=codigo.createImageWithBarcode(lienzo, null, null);

	imagenCodigo.scalePercent(codbar.scala);
	imagenCodigo.setAbsolutePosition(x,y);
	lienzo.addImage(imagenCodigo);
}

/**
 * The test compares the exact class name, so only plain Etiqueta entries match. Every label with
 * that name receives the value.
 */
public void setEtiqueta(String nombre,String valor)
{
	for(int i=0;i<ListaObjetos.size();i++)
		{

		String  Nobjeto=ListaObjetos.get(i).getClass().getName();
		
		 if("WelraLor.Etiqueta".equals(Nobjeto))
		 {
			Etiqueta etiqueta=(Etiqueta)ListaObjetos.get(i);
		if(nombre.equals(etiqueta.nombre))
		    {	etiqueta.texto=valor;
		    ListaObjetos.set(i, etiqueta);}
		 }
		
		 if("WelraLor.Tabla".equals(Nobjeto))
		 {
		 }
	}
}
/**
 * Moves every label with that name to a new layout position. Other object types are skipped.
 */
public void setEtiquetaTL(String nombre,int top,int left)
{
	for(int i=0;i<ListaObjetos.size();i++)
	{

		String Nobjeto=ListaObjetos.get(i).getClass().getName();
		
		 if("WelraLor.Etiqueta".equals(Nobjeto))
		 {
			Etiqueta etiqueta=(Etiqueta)ListaObjetos.get(i);
			if(nombre.equals(etiqueta.nombre))
			{	
				etiqueta.top=top;
				etiqueta.left=left;
		    ListaObjetos.set(i, etiqueta);
			}
		 
		 }		
	}
	
	
}

public void setCodigoBarras(String nombre,String valor)
{
	
for(int i=0;i<ListaObjetos.size();i++)
{
		String Nobjeto=ListaObjetos.get(i).getClass().getName();
		
		 if("WelraLor.codigoBarras".equals(Nobjeto))
		 {
		codigoBarras codigo=(codigoBarras)ListaObjetos.get(i);
			if(nombre.equals(codigo.nombre))
			{		codigo.valor=valor;
		    ListaObjetos.set(i, codigo);	}
		 }
	}
}

/**
 * Converts a layout x to PDF x; for example coor=10 with a left margin of 20 gives
 * 10*2.83+20=48.3, rounded to 48.
 */
public int coorxcm(double coor)
{
	return (int) Math.round(coor*sclx+document.leftMargin());
}

/**
 * Larger layout values land lower on the page. No bottom margin is added.
 */
public int coorycm(double coor)
{
	return (int) Math.round(( alto - coor)*scly);
	
}

/**
 * Writes one CSV record: each Dato is wrapped in double quotes, columns are joined by commas, and
 * a newline ends it. For example, columns A and B give "A","B". A band without columns writes just
 * a newline.
 */
public void imprimirBandaCsv(Banda banda) throws Exception
{ char comilla='"';
	cadenaCsv="";
	for(int i=0;i<banda.Columnas.size();i++)
	{
		Columna columna=(Columna)banda.Columnas.get(i);
		String dato=columna.Dato;
		if(i+1==banda.Columnas.size())
		{
			dato=comilla+dato+comilla;
		}
		else
		{
			dato=comilla+dato+comilla+",";
		}
		cadenaCsv=cadenaCsv+dato;
	}
	cadenaCsv=cadenaCsv+"\n";
	salArch.print(cadenaCsv);
}


	
/**
 * Draws the band's free objects first, at their own coordinates. Then its columns are placed side
 * by side, cell text taken from row cuerpo.filaActual.
 */
public void imprimirBanda(Banda banda) throws Exception
{
//	Dibujar objetos

	for(int i=0;i<banda.ObjetosBanda.size();i++)
	{

		String  Sobjeto=banda.ObjetosBanda.get(i).getClass().getName();

		 if("WelraLor.Etiqueta".equals(Sobjeto))
		 {

			 lienzo.beginText();
			Etiqueta etiqueta=(Etiqueta)banda.ObjetosBanda.get(i);
			String dato=etiqueta.texto;
			// Both a null text and the literal text "null" print as a single space.
			if(dato==null)dato=" ";
			if(dato.equals("null"))
			{
			dato=" ";	
			}

			BaseFont bf = BaseFont.createFont(etiqueta.NombreFuente,"Cp1252", false); 
			
			Color colores=new Color(etiqueta.colorR, etiqueta.colorV, etiqueta.colorA);
			
			lienzo.setColorFill(colores);
			
			lienzo.setFontAndSize(bf,etiqueta.tamanio);
			
			
			lienzo.showTextAligned(etiqueta.Alineado, dato,coorxcm(etiqueta.left),coorycm(etiqueta.top),0);
			
		
			
		lienzo.endText();
		 
		 }		
		 
		 // If an image fails to load, its stack trace is printed and the remaining objects are
		 // still drawn.
		 if("WelraLor.Imagen".equals(Sobjeto))
		 {
         
		 
		 try 
		 {
		 
		 	Imagen ima=(Imagen)banda.ObjetosBanda.get(i);
		
				Image img = Image.getInstance(ima.imagen);
       img.scalePercent(ima.scala);
		 img.setAbsolutePosition(coorxcm(ima.left),coorycm(ima.top));
         lienzo.addImage(img);

		 }
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		 }	

		 if("WelraLor.codigoBarras".equals(Sobjeto))
		 {

			codigoBarras codbar=(codigoBarras)banda.ObjetosBanda.get(i);
			imprimirCodigoBarras(lienzo,codbar,coorxcm(codbar.left),coorycm(codbar.top));
		 }	

		 if("WelraLor.Cuadrado".equals(Sobjeto))
		 {

	Cuadrado rec=(Cuadrado)banda.ObjetosBanda.get(i);
    
	// The four edges are drawn as separate segments and stroked together.
	lienzo.moveTo(coorxcm(rec.left), coorycm(rec.top));
	lienzo.lineTo(coorxcm(rec.left), coorycm(rec.top+rec.alto));
	
	lienzo.moveTo(coorxcm(rec.left+rec.ancho), coorycm(rec.top));
	lienzo.lineTo(coorxcm(rec.left+rec.ancho), coorycm(rec.top+rec.alto));

	lienzo.moveTo(coorxcm(rec.left), coorycm(rec.top));
	lienzo.lineTo(coorxcm(rec.left+rec.ancho), coorycm(rec.top));
	
	lienzo.moveTo(coorxcm(rec.left), coorycm(rec.top+rec.alto));
	lienzo.lineTo(coorxcm(rec.left+rec.ancho), coorycm(rec.top+rec.alto));
	 
	lienzo.stroke();
		 }	

		 if("WelraLor.Linea".equals(Sobjeto))
		 {

	Linea lin=(Linea)banda.ObjetosBanda.get(i);
	lienzo.moveTo(coorxcm(lin.x), coorycm(lin.y));
	lienzo.lineTo(coorxcm(lin.x2), coorycm(lin.y2));
	lienzo.stroke();
		 }	

	}
	
	/////////Columnas-////////////
	int leftBanda=banda.left;
	
	// Columns start at banda.left, and each one moves leftBanda right by its ancho. When
	// banda.left is 0, the first column's own left is used instead.
	for(int i=0;i<banda.Columnas.size();i++)
	{
		Columna columna=(Columna)banda.Columnas.get(i);
		
		int posx=1;
		int posy=1;
		
lienzo.beginText();
		
BaseFont bf = BaseFont.createFont(columna.NombreFuente,"Cp1252", false); 
		
		lienzo.setFontAndSize(bf,columna.AltoFuente);
		
		if(leftBanda==0)leftBanda=columna.left;
		
		// Picks the x anchor for the text alignment. For example, leftBanda=20 and ancho=30 gives
		// 20 for left, round(20+15)=35 for center and 50 for right. Any other value keeps posx=1.
		switch(columna.AlineacionH)
		{
		case  Element.ALIGN_LEFT:
			posx=leftBanda;
			break;
		case  Element.ALIGN_CENTER:
			posx=Math.round(leftBanda+(columna.ancho/2));
			break;
			
		case  Element.ALIGN_RIGHT:
			posx=columna.ancho+leftBanda;
			break;

		}
		
		// The band covers top-alto (upper edge) down to top (lower edge). For example, top=50,
		// alto=10 and TamTexto=4 gives 44 for case 0, 47 for case 1 and 50 for case 2.
		switch(columna.AlineacionV)
		{
		case 0:
			posy=banda.top-banda.alto+columna.TamTexto;
			break;

		case 1:
			posy=Math.round( banda.top-(banda.alto/2)+columna.TamTexto/2);
			break;
		case 2:
			posy=banda.top;
			break;
		}
		    
		String dato=" ";
			// cuerpo.filaActual picks which stored line of each column is printed, for any band. A
			// column with fewer lines prints a space.
			if(columna.lineas.size()>cuerpo.filaActual)
		    dato=(String)columna.lineas.get(cuerpo.filaActual);
		if (dato==null)dato=" ";
		Color colores=new Color(columna.colorR, columna.colorV, columna.colorA);
		
		lienzo.setColorFill(colores);
		
		lienzo.showTextAligned(columna.AlineacionH, dato,coorxcm(posx),coorycm(posy),0);
		
		
	lienzo.endText();
		
	// The border paths are collected here and stroked once after all four checks.
	if(columna.BDerecho)
	{        
		lienzo.setLineWidth(0);		
	lienzo.moveTo(coorxcm(leftBanda+columna.ancho), coorycm(banda.top));
	lienzo.lineTo(coorxcm(leftBanda+columna.ancho), coorycm(banda.top-banda.alto));
	}
	if(columna.Bizquierdo)
	{        
		lienzo.setLineWidth(0);		
	lienzo.moveTo(coorxcm(leftBanda), coorycm(banda.top));
	lienzo.lineTo(coorxcm(leftBanda), coorycm(banda.top-banda.alto));
	}
	if(columna.Bsuperior)
	{        
		lienzo.setLineWidth(0);	
		lienzo.moveTo(coorxcm(leftBanda), coorycm(banda.top-banda.alto));
	lienzo.lineTo(coorxcm(leftBanda+columna.ancho), coorycm(banda.top-banda.alto));
	}
	if(columna.Binferior)
	{        
		lienzo.setLineWidth(0);
		lienzo.moveTo(coorxcm(leftBanda), coorycm(banda.top));
	lienzo.lineTo(coorxcm(leftBanda+columna.ancho), coorycm(banda.top));
	}
		lienzo.stroke();
		leftBanda=leftBanda+columna.ancho;	
	
	}
	
	// The outline runs from banda.left to leftBanda, which by now is the end of the last column.
	// It is drawn only when the band has columns.
	if(banda.Columnas.size()>0)
	{
		if(banda.Bizquierdo){
	        lienzo.setLineWidth(0);
			lienzo.moveTo(coorxcm(banda.left), coorycm(banda.top));
	lienzo.lineTo(coorxcm(banda.left), coorycm(banda.top-banda.alto));
		}
		if(banda.BDerecho){
	        lienzo.setLineWidth(0);
			lienzo.moveTo(coorxcm(leftBanda), coorycm(banda.top));
	lienzo.lineTo(coorxcm(leftBanda), coorycm(banda.top-banda.alto));
		}
		if(banda.Bsuperior){
	        lienzo.setLineWidth(0);
			lienzo.moveTo(coorxcm(banda.left), coorycm(banda.top-banda.alto));
	lienzo.lineTo(coorxcm(leftBanda), coorycm(banda.top-banda.alto));
		}
		if(banda.Binferior){
	        lienzo.setLineWidth(0);
			lienzo.moveTo(coorxcm(banda.left), coorycm(banda.top));
	lienzo.lineTo(coorxcm(leftBanda), coorycm(banda.top));
		}
		lienzo.stroke();
	
		
	}
}
public void nuevaHoja() throws Exception
{
	document.newPage();

}

/**
 * Emits the current column data as one record to the CSV and/or PDF, then clears it.
 */
public void imprimirNuevaLinea() throws Exception
{

	if(archivoTipoCsv)
	{
		// The title band is written to the CSV once, just before the first body record.
		if(lineaCsv==0)
		{
		imprimirBandaCsv(titulo);	
		}
		imprimirBandaCsv(cuerpo);
		lineaCsv++;
	}
	
	
	lineaActual++;
	// Once a page is full, the line count wraps to 1 and the body returns to its starting top.
	if(lineaActual>canLineas)
	{
		lineaActual=1;

		cuerpo.top=cuerpo.topInicial;

	}
	
	if(archivoTipoPdf)
	{
	// On the first line of a page, cabecera.impresionPaginas decides which bands are drawn.
	// "Todas" redraws header, title and footer on every page. "1" draws the header only on page
	// one and moves the body up to topSinCabecera from page two. Any other value draws none of
	// them.
	if(lineaActual==1)
	{ 
		numHoja++;
		nuevaHoja();
		if(cabecera.impresionPaginas.equals("Todas"))
		{
//			imprimir Cabecera
			imprimirBanda(cabecera);
//			 imprimir Titulo
			imprimirBanda(titulo);
//			imprimir Pie
			imprimirBanda(pie);
		}

		if(cabecera.impresionPaginas.equals("1"))
		{
			if(numHoja==1)
			{
				imprimirBanda(cabecera);
				imprimirBanda(titulo);
				imprimirBanda(pie);
			}
			else
				{
				if(numHoja==2)
				{
				cuerpo.setTop(cuerpo.topSinCabecera);
				}
				imprimirBanda(titulo);
				imprimirBanda(pie);
				}
			
		}
			
	}
	
	
	if(lineaActual>canLineas)
	{
		
	}
	 
	// A record takes as many body rows as its tallest column. For example, columns of 1 and 3
	// lines give 3 rows, each drawn alto further down.
	cuerpo.cantidadFilasRegistro=0;
	
	for(int i=0;i<cuerpo.Columnas.size();i++)
	{
		Columna col=(Columna)cuerpo.Columnas.get(i);
		if(cuerpo.cantidadFilasRegistro<col.cantidadLineas)cuerpo.cantidadFilasRegistro=col.cantidadLineas;		
	}
	
//			 imprimir Cuerpo
	cuerpo.filaActual=0;
	
	for(int i=0;i<cuerpo.cantidadFilasRegistro;i++)
	{
	   
		imprimirBanda(cuerpo);
		cuerpo.filaActual++;
		cuerpo.top=cuerpo.top+cuerpo.alto;
		
	}

	// Resets each column to an empty value so the next record starts blank.
	for(int i=0;i<cuerpo.Columnas.size();i++)
	{
		Columna col=(Columna)cuerpo.Columnas.get(i);
		col.setColumna("");
	    cuerpo.Columnas.set(i, col);	
	}
   
	}

 
}

/**
 * Closes only the outputs whose flags are set.
 */
public void Cerrar()
{
	if(archivoTipoPdf)	 document.close();
	if(archivoTipoCsv)salArch.close();
}

 /**
  * The SAX handler writes straight into this sheet's four band objects; margins, orientation and
  * paper type are copied afterwards. It returns true in every case. On a parse error the trace is
  * printed, and each field copied from the handler is copied only if the parse finishes.
  */
 public boolean cargarFormatoXml(String archivo)
 {
	 
	 try 
	 { 
		    XMLReader xr = XMLReaderFactory.createXMLReader();
		    // no external entities from the format file
		    xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    mXml mm=new mXml();
		    mm.cabecera=this.cabecera;
		    mm.cuerpo=this.cuerpo;
		    mm.titulo=this.titulo;
		    mm.pie=this.pie;
		    mm.iniciarBandas();
		    xr.setContentHandler(mm);
		    xr.parse(new InputSource(new FileReader(archivo)));
		    mDerecho=mm.mDerecho;
		    mInferior=mm.mInferior;
		    mSuperior=mm.mSuperior;
		    mIzquierdo=mm.mIzquierdo;
		    orientacion =mm.orientacion;
		    tipoPapel =mm.tipoPapel;
	 }
	 catch (Exception e) 
	 {
	 	e.printStackTrace();
	 }
	 
// canLineas is copied from cuerpo whether or not the parse succeeded.
canLineas=cuerpo.canLineas;
	 return true;
 }
}
