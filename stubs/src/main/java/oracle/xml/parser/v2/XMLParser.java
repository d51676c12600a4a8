/*
 * Replacement for an outside library: the vendor XML parser's base class, parsing with the JDK's
 * SAX parser, namespace aware so that handlers get each element's local name. Each element's
 * attributes reach the handler as the JDK parser hands them on, valid only until the next
 * element starts.
 */
package oracle.xml.parser.v2;

import java.io.IOException;

import org.xml.sax.Attributes;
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
         javax.xml.parsers.SAXParserFactory factory = javax.xml.parsers.SAXParserFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.newSAXParser().parse(in, new DefaultHandler()
         {
            public void startDocument() throws SAXException
            {
               _handler.startDocument();
            }

            public void endDocument() throws SAXException
            {
               _handler.endDocument();
            }

            public void startElement(String uri, String localName, String qName, Attributes attributes)
               throws SAXException
            {
               _handler.startElement(uri, localName, qName, attributes);
            }

            public void endElement(String uri, String localName, String qName) throws SAXException
            {
               _handler.endElement(uri, localName, qName);
            }

            public void characters(char[] ch, int start, int length) throws SAXException
            {
               _handler.characters(ch, start, length);
            }
         });
      }
      catch (javax.xml.parsers.ParserConfigurationException e)
      {
         throw new SAXException(e);
      }
   }
}
