/*
 * Replacement for an outside library: the vendor SAX parser, handing its events to one handler.
 */
package oracle.xml.parser.v2;

import org.xml.sax.helpers.DefaultHandler;

public class SAXParser extends XMLParser
{
   public void setContentHandler(DefaultHandler handler)
   {
      _handler = handler;
   }
}
