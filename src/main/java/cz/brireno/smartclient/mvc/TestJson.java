/*
 * Prints a two-entry map as indented JSON to standard output using a Jackson ObjectMapper, with
 * one String value and one Integer value.
 */
package cz.brireno.smartclient.mvc;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.HashMap;

public class TestJson
{
    public static void main(String[]args)
    throws JsonGenerationException, JsonMappingException, IOException 
    {
        ObjectMapper mapper = new ObjectMapper();
        // Without INDENT_OUTPUT the same map prints on a single line; HashMap fixes no key order,
        // so the two keys may appear in either order.
        mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("atribut1", "hodnota");
        // The int literal is autoboxed to an Integer, which Jackson writes as a JSON number,
        // unlike the quoted string above.
        map.put("atribut2", 45);
        mapper.writeValue(System.out, map);
    }
    
}
