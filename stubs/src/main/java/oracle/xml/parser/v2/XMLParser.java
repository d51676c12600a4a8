/*
 * Replacement for an outside library: the vendor XML parser's base class, parsing with the JDK's
 * SAX parser.
 */
package oracle.xml.parser.v2;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XMLParser
{
   protected DefaultHandler _handler = new DefaultHandler();

   public void parse(InputSource in) throws SAXException, IOException
   {
      try
      {
         javax.xml.parsers.SAXParserFactory.newInstance().newSAXParser().parse(in, _handler);
      }
      catch (javax.xml.parsers.ParserConfigurationException e)
      {
         throw new SAXException(e);
      }
   }
}
