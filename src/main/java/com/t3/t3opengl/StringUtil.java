/*
 * Static helpers for strings: a round trip between String and the length-prefixed modified UTF-8
 * byte form of DataOutputStream.writeUTF, a literal substring replace, and regular-expression
 * helpers that find, strip or split by patterns built from the caller's strings.
 */
package com.t3.t3opengl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil 
{
	/** 
	 * 将byte数组转换为String字符串 
	 * @param _bytes 待转换成String的数据
	 * @return String 返回转换完成后的String
	 * */  
	public static String bytesToString(byte[] _bytes)  
	{  
	    // Expects writeUTF format, a 2-byte length then the encoded chars; short or malformed
	    // input yields an empty string, null yields null.
	    if (_bytes == null) return null;  
	  
	    ByteArrayInputStream bais = new ByteArrayInputStream(_bytes);  
	    DataInputStream dis = new DataInputStream(bais);  
	    String result = "";  
	    try {   
	        result = dis.readUTF();  
	    } catch (IOException e) {   
	    } finally  
	    {   
	        try {   
	            dis.close();   
	            bais.close();  
	        } catch (IOException e)  
	        {  
	        }  
	    }   
	    return result;  
	} 
	
	/** 
	 * 将String字符串转换为byte数组
	 * @param _string 待转换成byte数据的String
	 * @return byte[] 返回byte数据
	 * */  
	public static byte[] stringToBytes(String _string)  
	{  
	    // "abc" becomes 5 bytes: 0, 3, then a, b, c. A string whose encoding exceeds 65535 bytes
	    // makes writeUTF throw, so null is returned.
	    if (_string == null) return null;  
	  
	    byte[] bs = null;  
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();  
	    DataOutputStream dos = new DataOutputStream(baos);  
	    try {   
	        dos.writeUTF(_string);  
	        bs = baos.toByteArray();  
	    } catch (IOException e) {   
	    } finally  
	    {   
	        try {   
	            baos.close();   
	            dos.close();  
	        } catch (IOException e)  
	        {  
	        }  
	    }  
	  
	    return bs;  
	} 
	
	// - 字符串的置换 - //
    public static final String replace(String line, String oldString, String newString)
    {
    	if(line == null)
    	{
    		return null;
    	}
    	if(newString == null)
    	{
    		return line;
    	}
    	
        // Copies the text between matches and appends newString at each; replace("a-b-c", "-",
        // "+") appends "a+", then "b+" from the match at 3, then the tail "c", giving "a+b+c".
        int i = 0;
 
        if (( i = line.indexOf(oldString, i)) >= 0)
        {
            char line2[] = line.toCharArray();
            char newString2[] = newString.toCharArray();
            int oLength = oldString.length();
            StringBuffer buf = new StringBuffer(line2.length);
            buf.append(line2, 0, i).append(newString2);
            i += oLength;
            int j = i;
            while (( i = line.indexOf(oldString, i)) > 0)
            {
                buf.append(line2, j, i - j).append(newString2);
                i += oLength;
                j = i;
            }
            buf.append(line2, j, line2.length - j);
            return buf.toString();
        } 
        else
        {
            return line;
        }
    }
    
    // - 获取以strA开头、以strB结尾的片段 - //
    public static final List<String> getString(String line, String strA, String strB)
    {		
    	// strA and strB are used as regex text, and strB also inside a character class, so the
    	// body may hold none of strB's characters; with "<" and ">" the text "<a><>" yields only
    	// "<a>".
    	Pattern p = Pattern.compile( strA + "[^" + strB + "]+" + strB);
		Matcher m = p.matcher(line);
		List<String> array = new ArrayList<String>();
		while (m.find())
		{
			array.add(m.group());
		}
		return array; 	
    }
    
	public static final String filter(String line, String filter)
	{
		// Each character listed in filter is removed; filter("a,b;c", ",;") returns "abc".
		Pattern p = Pattern.compile("["+filter+"]");  
        Matcher   m   =   p.matcher(line);  
        line   =   m.replaceAll(""); 
        return line;
	}
	public static final String[] split(String line, String regExp)
	{
		
		// regExp is a regular expression, and trailing empty strings are dropped from the result.
		return line.split(regExp);

	}
	
	public static final List<String> getRegExp(String line, String regExp)
	{
		Pattern p = Pattern.compile(regExp);
		Matcher m = p.matcher(line); 
		List<String> array = new ArrayList<String>();
		while (m.find())
		{
			array.add(m.group());
		}
		return array; 
	}	
	


}
