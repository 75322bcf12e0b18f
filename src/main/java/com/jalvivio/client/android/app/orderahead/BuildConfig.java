package com.jalvivio.client.android.app.orderahead;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.DynamicLoader;
import internal.IndexHolder;

public final class BuildConfig {
	
	public final static boolean DEBUG = false;
	public final static String BUILD_TYPE;
	public final static int seedValue;
	public final static String LIBRARY_PACKAGE_NAME;
    
    private static char[] decodedChars;
    public final static byte[] tableBytes;    
    private static int counterLow;
    private static int counterHigh;
    private static int stateA;
    private static int stateB;
    
    static
    {
    	tableBytes = new byte[]{};
    	seedValue = 247; 
    	counterLow = 0;
    	counterHigh = 1;
    	stateA = 0;
    	stateB = 1;
    	initChars();
    	Object[] result = new Object[1];
    	decodeString(new byte[]{}, new int[] {}, true, result);
    	LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
    	decodeString(new byte[] {1, 0, 0, 0, 1, 1, 1}, new int[] {}, false, result);
    	BUILD_TYPE = ((String) result[0]).intern();
    	int i = stateA + 45;
    	stateB = i % 128;
    	if (i % 2 == 0) {
    		int length = ((Object[]) null).length;
    	}
    }
    
    // Decodes a string: maps the shared char table, copies a slice, chains each char with the previous one,
    // then optionally rotates, reverses and shifts it. The helpers are loaded and cached by reflection.
    private static void decodeString(byte[] decodeTable, int[] decodeMeta, boolean reverse, Object[] result)
 {

   IndexHolder decodedObj = new IndexHolder();
   int ptIdx = decodeMeta[0];
   int ptLen = decodeMeta[1];
   int ptBase = decodeMeta[2];
   int ptOff  = decodeMeta[3];
   
   char[] chars = BuildConfig.decodedChars;
   
   if (chars != null)
   {
	   char [] tempBuf = new char[chars.length];
    
	   for (int i = 0; i < tempBuf.length; i++ )
	   {
		   char c = chars[i];

		   try {
			   Method decodeMethod;   
			   decodeMethod = (Method) DynamicLoader.methodCache.get(849197320);
			   if (decodeMethod == null) {
				   Class<?> clazz = (Class<?>)DynamicLoader.loadClass((char) (16754-(ViewConfiguration.getScrollBarSize()>>8)), (16 + (ViewConfiguration.getFadingEdgeLength()>>16)), (int)(ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1)) + 427);
				   Object[] name = new Object[1];
				   decodeName(0, 0, 5, name);
				   decodeMethod = clazz.getMethod((String) name[0], Integer.TYPE);
				   DynamicLoader.methodCache.put(849197320, decodeMethod);
			   }

			   tempBuf[i] = (char)(Character) decodeMethod.invoke(null, new Object[]{(int) c});

		   } catch (Throwable error) {
			   Throwable cause = error.getCause();
			   if (cause != null) {
				   throw rethrow(cause);
			   }
			   throw rethrow(error);
		   }
	   }
	   chars = tempBuf;
   }        
   
   char[] output = new char[ptLen];

   System.arraycopy(chars, ptIdx, output, 0, ptLen);   

   if ( decodeTable != null )
   {
	   counterHigh = (counterLow + 67) % 128;
	   char prevPT = 0;
	   char[] nextOutput = new char[ptLen];
	   
	   // No increment here: the index is only changed by the last helper call of each pass.
	   decodedObj.index = 0;
	   while ( decodedObj.index < ptLen )
	   {
		   counterHigh = (counterLow + 39) % 128;
		   if (( decodeTable[ decodedObj.index ] != 1  ? 0 : 1 ) == 1)
		   {    
			   try {
				   Method decodeMethod;   
				   decodeMethod = (Method) DynamicLoader.methodCache.get(1588818235);            	
				   if (decodeMethod == null) {
					   Class<?> clazz = (Class<?>)DynamicLoader.loadClass((char) (25697-(TextUtils.indexOf("", '0'))), (4 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)))-0, (83 - (TextUtils.indexOf("", '0', 0)))-0);
					   Object[] name = new Object[1];
					   decodeName(0, 0, 8, name);
					   decodeMethod = clazz.getMethod((String) name[0], Integer.TYPE,Integer.TYPE);
					   DynamicLoader.methodCache.put(1588818235, decodeMethod);
				   }
				   prevPT = (char)(Character) decodeMethod.invoke(null, new Object[]{(int) output[decodedObj.index],(int) prevPT});
			   } catch (Throwable error) {
				   Throwable cause = error.getCause();
				   if (cause != null) {
					   throw rethrow(cause);
				   }
				   throw rethrow(error);
			   }
			   nextOutput[decodedObj.index] = prevPT;             
		   }else{

			   try {
				   Method decodeMethod;              	
				   decodeMethod = (Method) DynamicLoader.methodCache.get(-1392822952);
				   if (decodeMethod == null) {
					   Class<?> clazz = (Class<?>)DynamicLoader.loadClass((char) Color.blue(0), 3 - View.resolveSize(0, 0), (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)) + 763);
					   Object[] name = new Object[1];
					   decodeName(0, 0, (byte) tableBytes.length, name);
					   decodeMethod = clazz.getMethod((String) name[0], Integer.TYPE,Integer.TYPE);
					   DynamicLoader.methodCache.put(-1392822952, decodeMethod);
				   }
				   prevPT = (char)(Character) decodeMethod.invoke(null, new Object[]{(int) output[decodedObj.index],(int) prevPT});

			   } catch (Throwable error) {
				   Throwable cause = error.getCause();
				   if (cause != null) {
					   throw rethrow(cause);
				   }
				   throw rethrow(error);
			   }
			   nextOutput[decodedObj.index] = prevPT;                                                  
		   }

		   try {
			   Method decodeMethod;              	
			   decodeMethod = (Method) DynamicLoader.methodCache.get(-1138152951);
			   if (decodeMethod == null) {
				   Class<?> clazz = (Class<?>)DynamicLoader.loadClass((char) (62806-(TextUtils.indexOf("", '0', 0, 0))), (4 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)))-0,(425 - Color.red(0))-0);
				   Object[] name = new Object[1];
				   decodeName(0, 0, 0, name);
				   decodeMethod = clazz.getMethod((String) name[0], Object.class,Object.class);
				   DynamicLoader.methodCache.put(-1138152951, decodeMethod);
			   }
			   decodeMethod.invoke(null, new Object[]{decodedObj,decodedObj});
		   } catch (Throwable error) {
			   Throwable cause = error.getCause();
			   if (cause != null) {
				   throw rethrow(cause);
			   }
			   throw rethrow(error);
		   }
	   }
	   output = nextOutput;
   }


   if (ptOff > 0)  {
	   char[] temp = new char[ptLen];

	   System.arraycopy(output, 0, temp, 0, ptLen); 
	   System.arraycopy(temp, 0, output, ptLen - ptOff, ptOff);
	   System.arraycopy(temp, ptOff, output, 0, ptLen - ptOff);
   }

   if (reverse)  {
	   char[] temp = new char[ptLen];

	   for ( decodedObj.index = 0; decodedObj.index < ptLen; decodedObj.index++ )  {
		   temp[decodedObj.index] = output[ptLen - decodedObj.index - 1];
	   }
	   output = temp;
   }

   if (ptBase > 0)  {
	   for ( decodedObj.index = 0; decodedObj.index < ptLen; decodedObj.index++ )  {
		   output[decodedObj.index] = (char)(output[decodedObj.index] - decodeMeta[2]);
	   }
   }

   result[0] = new String(output);
 }

    // Builds the name of a reflectively looked-up helper method from tableBytes.
    private static void decodeName(int start, int offset, int seed, Object[] result)
    {
    	int value = 73 - seed;
    	int length = 1 - start * 2;
    	int index = 4 - offset * 3;
    	byte[] table = tableBytes;
    	byte[] bytes = new byte[length];
    	fill: {
    		int step;
    		int count;
    		if (table == null) {
    			step = value;
    			count = 0;
    			value = index;
    		} else {
    			count = 1;
    			bytes[0] = (byte) value;
    			if (count == length) {
    				break fill;
    			}
    			step = table[index];
    		}
    		while (true) {
    			index++;
    			value -= step;
    			bytes[count++] = (byte) value;
    			if (count == length) {
    				break;
    			}
    			step = table[index];
    		}
    	}
    	result[0] = new String(bytes, 0);
    }
    
    static void initChars()
	{
		char[] temp = new char[]{  };
		BuildConfig.decodedChars = temp;
	}

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    	throw (T) thrown;
    }
}
