/*
 * Represents a polynomial over a GaloisField as a coefficient array stored highest degree first,
 * with addition, multiplication, long division, evaluation and printing. The constructor strips
 * leading zeros, so coefficients[0] is the leading term and a zero there means the zero
 * polynomial; add, multiply and divide use that as their zero test. Two-operand methods require
 * the operands to share an equal field and combine single coefficients with the field's multiply
 * and the static GaloisField.add. Results are new instances or an existing operand, and neither
 * operand is changed.
 */
package app.ui;

public final class GaloisFieldPoly {
    private GaloisField field;
    /**
     * Degree is coefficients.length - 1: index 0 holds the highest-degree term and the last index
     * holds the constant.
     */
    public int[] coefficients;

    public GaloisFieldPoly(GaloisField galoisField, int[] iArr) {
        // An empty array is rejected. An array with one element or a nonzero first element is kept
        // as given, without copying.
        if (iArr.length != 0) {
            this.field = galoisField;
            int length = iArr.length;
            if (length <= 1 || iArr[0] != 0) {
                this.coefficients = iArr;
                return;
            }
            int i;
            for (i = 1; i < length && iArr[i] == 0; i++) {
            }
            // All zeros collapse to {0}. Otherwise the part after the leading zeros is copied, so
            // {0, 0, 5, 7} becomes {5, 7}.
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[(length - i)];
            System.arraycopy(iArr, i, this.coefficients, 0, this.coefficients.length);
            return;
        }
        throw new IllegalArgumentException();
    }

    public GaloisFieldPoly() {
    }

    public final GaloisFieldPoly add(GaloisFieldPoly galoisFieldPoly) {
        if (this.field.equals(galoisFieldPoly.field)) {
            int length;
            if (this.coefficients[0] == 0) {
                length = 1;
            } else {
                length = 0;
            }
            if (length != 0) {
                return galoisFieldPoly;
            }
            if (galoisFieldPoly.coefficients[0] == 0) {
                length = 1;
            } else {
                length = 0;
            }
            if (length != 0) {
                return this;
            }
            int[] iArr = this.coefficients;
            int[] iArr2 = galoisFieldPoly.coefficients;
            // Swaps so iArr is the shorter array. The result takes the longer length and aligns
            // both arrays at the constant end: lengths 3 and 5 give length2 = 2, so the first two
            // terms of the longer array are copied and the remaining three are summed pairwise.
            if (iArr.length > iArr2.length) {
                int[] iArr3 = iArr;
                iArr = iArr2;
                iArr2 = iArr3;
            }
            int[] iArr4 = new int[iArr2.length];
            int length2 = iArr2.length - iArr.length;
            System.arraycopy(iArr2, 0, iArr4, 0, length2);
            for (int i = length2; i < iArr2.length; i++) {
                iArr4[i] = GaloisField.add(iArr[i - length2], iArr2[i]);
            }
            return new GaloisFieldPoly(this.field, iArr4);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public final GaloisFieldPoly[] divide(GaloisFieldPoly galoisFieldPoly) {
        if (this.field.equals(galoisFieldPoly.field)) {
            boolean z;
            if (galoisFieldPoly.coefficients[0] == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                throw new IllegalArgumentException("Divide by 0");
            }
            GaloisFieldPoly galoisFieldPoly2 = this.field.zero;
            // The index reduces to 0, so i is the divisor's leading coefficient, and a zero there
            // throws ArithmeticException.
            int i = galoisFieldPoly.coefficients[galoisFieldPoly.coefficients.length - 1 - (galoisFieldPoly.coefficients.length - 1)];
            GaloisField galoisField = this.field;
            if (i == 0) {
                throw new ArithmeticException();
            }
            // Looked up as expTable[size - 1 - logTable[lead]]. Each step multiplies the
            // remainder's leading coefficient by this value to get the next quotient coefficient.
            int i2 = galoisField.expTable[(galoisField.size - galoisField.logTable[i]) - 1];
            GaloisFieldPoly galoisFieldPoly3 = this;
            // long division until the remainder's degree drops below the divisor's or it becomes zero
            while (true) {
                if (galoisFieldPoly3.coefficients.length - 1 < galoisFieldPoly.coefficients.length - 1 || galoisFieldPoly3.coefficients[0] == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    // i is the degree gap. The quotient gains the monomial i3·x^i, and the divisor
                    // scaled by that same monomial is combined with the remainder through add
                    // before the degree test repeats.
                    i = (galoisFieldPoly3.coefficients.length - 1) - (galoisFieldPoly.coefficients.length - 1);
                    galoisField = this.field;
                    int[] iArr = galoisFieldPoly3.coefficients;
                    int i3 = galoisField.multiply(iArr[iArr.length - 1 - (iArr.length - 1)], i2);
                    GaloisFieldPoly multiplyByMonomial = galoisFieldPoly.multiplyByMonomial(i, i3);
                    GaloisFieldPoly buildMonomial = this.field.buildMonomial(i, i3);
                    galoisFieldPoly2 = galoisFieldPoly2.add(buildMonomial);
                    galoisFieldPoly3 = galoisFieldPoly3.add(multiplyByMonomial);
                } else {
                    // Returns {quotient, remainder}. The quotient starts as the field's zero
                    // polynomial.
                    return new GaloisFieldPoly[]{galoisFieldPoly2, galoisFieldPoly3};
                }
            }
        } else {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
    }

    public final int evaluate(int i) {
        int i2 = 1;
        int multiply;
        int length;
        int[] iArr;
        int i3;
        int i4;
        // x = 0 gives the constant term and x = 1 gives the field sum of all coefficients, both
        // without any multiplication.
        if (i == 0) {
            return this.coefficients[this.coefficients.length - 1];
        }
        int length2;
        if (i == 1) {
            multiply = 0;
            iArr = this.coefficients;
            length2 = iArr.length;
            for (i3 = 0; i3 < length2; i3++) {
                multiply = GaloisField.add(multiply, iArr[i3]);
            }
            return multiply;
        }
        // Horner's scheme from the leading term: for {c2, c1, c0} the result is (c2·x + c1)·x +
        // c0, with one field multiply and one add per remaining coefficient.
        length = this.coefficients[0];
        length2 = this.coefficients.length;
        multiply = i;
        while (true) {
            i4 = length;
            if (i2 >= length2) {
                return i4;
            }
            length = GaloisField.add(this.field.multiply(multiply, i4), this.coefficients[i2]);
            i2++;
            multiply = i;
        }
    }

    public final GaloisFieldPoly scalarMultiply(int i) {
        // Multiplying by 0 returns the field's shared zero instance, and multiplying by 1 returns
        // this same object rather than a copy.
        if (i == 0) {
            return this.field.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] iArr = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr[i2] = this.field.multiply(this.coefficients[i2], i);
        }
        return new GaloisFieldPoly(this.field, iArr);
    }

    public final GaloisFieldPoly multiply(GaloisFieldPoly galoisFieldPoly) {
        if (this.field.equals(galoisFieldPoly.field)) {
            boolean z;
            if (this.coefficients[0] == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return this.field.zero;
            }
            if (galoisFieldPoly.coefficients[0] == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return this.field.zero;
            }
            int[] iArr = this.coefficients;
            int[] iArr2 = galoisFieldPoly.coefficients;
            // The product has length n + m - 1 because degrees add: lengths 2 and 3 give 4. Each
            // pair of terms at i and i3 accumulates into index i + i3.
            int[] iArr3 = new int[((iArr.length + iArr2.length) - 1)];
            for (int i = 0; i < iArr.length; i++) {
                int i2 = iArr[i];
                for (int i3 = 0; i3 < iArr2.length; i3++) {
                    iArr3[i + i3] = GaloisField.add(iArr3[i + i3], this.field.multiply(i2, iArr2[i3]));
                }
            }
            return new GaloisFieldPoly(this.field, iArr3);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public final GaloisFieldPoly multiplyByMonomial(int i, int i2) {
        // i is the degree shift and i2 the coefficient. The array gets i extra trailing slots left
        // at zero, so {a, b} shifted by 2 becomes {a·i2, b·i2, 0, 0}.
        if (i < 0) {
            throw new IllegalArgumentException();
        } else if (i2 == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            int[] iArr = new int[(i + length)];
            for (int i3 = 0; i3 < length; i3++) {
                iArr[i3] = this.field.multiply(this.coefficients[i3], i2);
            }
            return new GaloisFieldPoly(this.field, iArr);
        }
    }

    @Override
    public final String toString() {
        // Terms print from the highest degree down and zeros are skipped. A coefficient is shown
        // as a power of a through logTable, and it is omitted when it is 1 on a non-constant term,
        // so {1, 1, 0} prints "x^2 + x".
        StringBuilder stringBuilder = new StringBuilder((this.coefficients.length - 1) * 8);
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[this.coefficients.length - 1 - length];
            if (i != 0) {
                if (i < 0) {
                    stringBuilder.append(" - ");
                    i = -i;
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.append(" + ");
                }
                if (length == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    int i2 = galoisField.logTable[i];
                    if (i2 == 0) {
                        stringBuilder.append('1');
                    } else if (i2 == 1) {
                        stringBuilder.append('a');
                    } else {
                        stringBuilder.append("a^");
                        stringBuilder.append(i2);
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        stringBuilder.append('x');
                    } else {
                        stringBuilder.append("x^");
                        stringBuilder.append(length);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }
}
