package app.ui;

/**
 * Finite field GF(size) built from a primitive polynomial, with exp and log tables. Addition is
 * exclusive or.
 */
public final class GaloisField {
    /** The field QR codes use: x^8 + x^4 + x^3 + x^2 + 1, generator base 0. */
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GaloisFieldPoly zero;
    public final GaloisFieldPoly one;
    private final int primitive;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisFieldPoly(this, new int[]{0});
        one = new GaloisFieldPoly(this, new int[]{1});
    }

    public static int add(int a, int b) {
        return a ^ b;
    }

    /** alpha to the power a */
    public int exp(int a) {
        return expTable[a];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    /** coefficient times x^degree */
    public GaloisFieldPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisFieldPoly(this, coefficients);
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
