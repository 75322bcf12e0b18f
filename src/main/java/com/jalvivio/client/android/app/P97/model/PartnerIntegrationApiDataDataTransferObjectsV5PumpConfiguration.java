/*
 * Holds one pump's number, service level and status as a Gson-mapped model with plain getters,
 * setters and a toString. It also carries a static helper, decodeChar, that finds a static method
 * taking two ints by reflection, caches it in ReflectionCache.methods under a fixed key and calls
 * it. decodeString builds that method's name from encodedData. Failures inside the reflective call
 * come out as the underlying exception, rethrown unchecked.
 */
package com.jalvivio.client.android.app.P97.model;

import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

import support.ReflectionCache;

public class PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration
{
    @SerializedName("pumpNumber")
    private int pumpNumber;

    @SerializedName("serviceLevel")
    private String serviceLevel;

    @SerializedName("pumpStatus")
    private String pumpStatus;

    public void setPumpNumber(int pumpNumber)
    {
        this.pumpNumber = pumpNumber;
    }

    public int getPumpNumber()
    {
        return pumpNumber;
    }

    public void setServiceLevel(String serviceLevel)
    {
        this.serviceLevel = serviceLevel;
    }

    public String getServiceLevel()
    {
        return serviceLevel;
    }

    public void setPumpStatus(String pumpStatus)
    {
        this.pumpStatus = pumpStatus;
    }

    public String getPumpStatus()
    {
        return pumpStatus;
    }

    @Override
    public String toString()
    {
        // Each value is wrapped in single quotes, and a null string appears as the text null.
        return "PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration{" +
                "pumpNumber = '" + pumpNumber + '\'' +
                ",serviceLevel = '" + serviceLevel + '\'' +
                ",pumpStatus = '" + pumpStatus + '\'' +
                "}";
    }

    /**
     * Builds a string one byte at a time: the first byte is the starting value, and each later
     * byte subtracts the next encodedData entry from the one before. The length is 1 -
     * lengthSeed*4, so a lengthSeed of -1 gives five bytes.
     */
    private static void decodeString(byte lengthSeed, byte valueSeed, short indexSeed, Object[] result)
    {
        byte[] data = encodedData;
        int index = 3 - indexSeed * 3;
        int length = 1 - lengthSeed * 4;
        int value = valueSeed * 4 + 97;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null)
        {
            position = -1;
            value = -last + value;
        }
        while (true)
        {
            position++;
            bytes[position] = (byte) value;
            if (position == last)
            {
                // This high-byte constructor turns each byte into a char whose upper eight bits
                // are zero.
                result[0] = new String(bytes, 0);
                return;
            }
            // index is advanced before the read, so the first entry used is data[4 - indexSeed*3].
            index++;
            value = -data[index] + value;
        }
    }

    public static char decodeChar(int i, int j)
    {
        try
        {
            // Transform the character through a reflectively resolved, cached method
            try
            {
                Object[] args = new Object[2];
                args[1] = j;
                args[0] = i;
                Object method = ReflectionCache.methods.get(-290452121);
                // The Method is resolved once and then served from the shared cache. BuildConfig
                // uses the same cache key, so both classes share one entry.
                if (method == null)
                {
                    Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                            View.getDefaultSize(0, 0) + 3, 580 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte nameSeed = (byte) 0;
                    byte nameSeedCopy = (byte) nameSeed;
                    Object[] name = new Object[1];
                    decodeString(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-290452121, method);
                }
                // The call is static, so the receiver is null, and the boxed Character result is
                // unboxed for the return.
                return (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
                // A failure inside the invoked method arrives wrapped, so rethrowing its cause
                // surfaces the real exception.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ throws any Throwable, checked ones included, without a throws clause. Its
            // return type only lets callers write throw.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static final byte[] encodedData = {};
    public static final int seed = 30;
}
