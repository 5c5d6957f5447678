/*
 * Builds a report layout from a SAX parse by turning each element's attributes into a packed
 * string and handing it to the matching layout class. A banda element selects which of the four
 * Banda fields later elements go into, and each Etiqueta, Imagen, Columna, codigoBarras, Cuadrado
 * or Linea element is added to that band. A papel element sets the margins, orientation and paper
 * type. Band fields must be assigned before parsing starts, since this class only reads them.
 */
package WelraLor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class mXml extends DefaultHandler{
	public String banda, objetoLocal, atributoPorObjeto;
	
	
	public Banda cabecera;
	public Banda titulo;
	public Banda cuerpo;
	public Banda pie;
	public String orientacion;
	public int mDerecho;
	public int mInferior;
	public int mIzquierdo;
	public int mSuperior;
	public String tipoPapel;
	
	public Banda auxiliar;
	
	/**
	 * Gives auxiliar a fresh Banda, so that elements appearing before any banda tag have a band to
	 * join.
	 */
	public void iniciarBandas(){auxiliar = new Banda();}
	
	public String valorAtributo;
	public String valorObjeto;
	
	
	@Override
	public void startDocument() throws SAXException {
		banda = "Cabecera";
		objetoLocal="";
		atributoPorObjeto="";
		valorAtributo = "";
		
	}
	/**
	 * Defaults are restored on every call, and only keys that are present overwrite them. For
	 * example, ";;mDerecho::10;;orientacion::Horizontal" sets mDerecho to 10 and orientacion to
	 * Horizontal, and leaves tipoPapel as A4. Unknown keys are ignored, and a non-numeric margin
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	public void cargarPapel(String atributos){
		mDerecho = 0;
		mInferior = 0;
		mSuperior = 0;
		mIzquierdo = 0;
		orientacion = "Vertical";
		tipoPapel = "A4";
		// The packed string starts with ";;", so the first piece is empty and matches no key.
		String[] atr = atributos.split(";;");
		for(int i=0;i<atr.length;i++){
			String[] par = atr[i].split("::");
			if(par[0].equals("mDerecho"))
				mDerecho = Integer.parseInt(par[1]);
			if(par[0].equals("mInferior"))
				mInferior = Integer.parseInt(par[1]);
			if(par[0].equals("mSuperior"))
				mSuperior = Integer.parseInt(par[1]);
			if(par[0].equals("mIzquierdo"))
				mIzquierdo = Integer.parseInt(par[1]);
			if(par[0].equals("orientacion"))
				orientacion = par[1];
			if(par[0].equals("tipoPapel"))
				tipoPapel = par[1];
		}
	}

	@Override
	public void endDocument() throws SAXException {}
	
	@Override
	public void startElement(String namespaceURI, String localName,	String qName, Attributes attr) throws SAXException {
		boolean buscarBanda = false;
		String nombreBanda = "";
		if(localName.equals("banda")) buscarBanda = true;
                String atributo="";
		// attributes are packed as ";;name::value" pairs
		for(int i=0;i<attr.getLength();i++){
                    valorAtributo = valorAtributo + ";;" + attr.getLocalName(i) + "::" + attr.getValue(i);
                    if(buscarBanda && (attr.getLocalName(i).equals("nombre")))
                            nombreBanda = attr.getValue(i);
                }
		
		// Only cabecera and cuerpo receive iniBanda with the band's attributes; titulo and pie are
		// just selected.
		if(buscarBanda){
                    if(nombreBanda.equals("cabecera")){
                        auxiliar = cabecera;
                        auxiliar.iniBanda(valorAtributo);
                    }
                    if(nombreBanda.equals("cuerpo")){
                        auxiliar = cuerpo;
                        auxiliar.iniBanda(valorAtributo);
                    }
                    if(nombreBanda.equals("titulo"))
                        auxiliar = titulo;
                    if(nombreBanda.equals("pie"))
                        auxiliar = pie;
		}
		if(localName.equals("papel"))
                    cargarPapel(valorAtributo);
		
		// Object elements join whichever band was selected last, so each must follow its banda
		// element.
		if(localName.equals("Etiqueta")){
                    Etiqueta et = new Etiqueta(valorAtributo);
                    auxiliar.ObjetosBanda.add(et);
                }
		if(localName.equals("Imagen")){
                    Imagen ima = new Imagen(valorAtributo);
                    auxiliar.ObjetosBanda.add(ima);
		}
		if(localName.equals("Columna")){
                    Columna col = new Columna(valorAtributo);
                    auxiliar.Columnas.add(col);
                    // The band's row count per record becomes the largest cantidadLineas among its
                    // columns.
                    if(auxiliar.cantidadFilasRegistro < col.cantidadLineas) auxiliar.cantidadFilasRegistro = col.cantidadLineas;
		}
		if(localName.equals("codigoBarras")){
                    codigoBarras cb = new codigoBarras(valorAtributo);
                    auxiliar.ObjetosBanda.add(cb);
                }
		if(localName.equals("Cuadrado")){
                    Cuadrado cu = new Cuadrado(valorAtributo);
                    auxiliar.ObjetosBanda.add(cu);
                }
		if(localName.equals("Linea")){
                    Linea lin = new Linea(valorAtributo);
                    auxiliar.ObjetosBanda.add(lin);
                }
		// Clearing valorAtributo here keeps one element's attributes out of the next element's
		// string.
		valorObjeto = "";
		valorAtributo = "";
		
	}

	/**
	 * Nothing is done when an element closes, so band selection lasts until the next banda
	 * element.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName)throws SAXException {
		
		
	}
	
	/**
	 * Text content is ignored, and all data comes from attributes.
	 */
	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		
	}
	
	
}
