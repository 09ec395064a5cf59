/*
 * Holds a polynomial over a GaloisField as int coefficients, highest degree first. The constructor
 * normalizes the array so that only the zero polynomial [0] starts with 0. addOrSubtract XORs
 * aligned coefficients and relies on that normalization for its zero checks. toString prints terms
 * from the highest degree down, with each coefficient written as a power of a through the field's
 * logTable.
 */
package unnamed;

    public final class GenericGFPoly {
        public final int[] coefficients;
        public final GaloisField field;

        public GenericGFPoly(GaloisField field, int[] coefficients) {
            // An empty array has no degree and is rejected; throw null raises a
            // NullPointerException if Failures.fail returns.
            if (coefficients.length == 0) {
                Failures.fail();
                throw null;
            } else {
                this.field = field;
                int coefficientsLength = coefficients.length;
                // Only arrays longer than one with a leading zero are trimmed. Example: [0,0,3,1]
                // gives firstNonZero 2 and becomes [3,1]; [0,0,0] becomes [0].
                if (coefficientsLength > 1 && coefficients[0] == 0) {
                    // strip leading zero coefficients
                    int firstNonZero;
                    for(firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
                    }

                    if (firstNonZero == coefficientsLength) {
                        this.coefficients = new int[]{0};
                    } else {
                        int[] trimmed = this.coefficients = new int[coefficientsLength - firstNonZero];
                        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                    }
                } else {
                    // The caller's array is stored by reference, so changing it later changes this
                    // polynomial.
                    this.coefficients = coefficients;
                }

            }
        }

        public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
            if (!this.field.equals(other.field)) {
                Failures.fail("GenericGFPolys do not have same GenericGF field");
                return null;
            } else if (this.coefficients[0] == 0) {
                return other;
            } else if (other.coefficients[0] == 0) {
                return this;
            } else {
                int[] smallerCoefficients = this.coefficients;
                int[] largerCoefficients = other.coefficients;
                if (smallerCoefficients.length > largerCoefficients.length) {
                    int[] temp = smallerCoefficients;
                    smallerCoefficients = largerCoefficients;
                    largerCoefficients = temp;
                }

                int[] sumDiff = new int[largerCoefficients.length];
                int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
                // The larger array's extra high-degree terms are copied as they are, and only the
                // overlapping tail is XORed.
                System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

                for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
                    // Example: [1,2,3] and [5,6] give lengthDiff 1 and the result [1, 2^5=7,
                    // 3^6=5].
                    sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
                }

                // Going through the constructor trims top terms that cancel: [1,2] plus [1,3]
                // gives [0,1], which becomes [1].
                return new GenericGFPoly(this.field, sumDiff);
            }
        }

        @Override
        public final String toString() {
            StringBuilder result = new StringBuilder(8 * this.getDegree());
            int degree = this.getDegree();

            while(true) {
                while(degree >= 0) {
                    int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }

                        // A coefficient is printed unless it is 1 on a non-constant term. A log of
                        // 0 prints 1, a log of 1 prints a, and a log of k prints a^k; for example,
                        // a log of 3 at degree 2 prints a^3x^2.
                        if (degree == 0 || coefficient != 1) {
                            GaloisField field = this.field;
                            if (coefficient == 0) {
                                field.getClass();
                                Failures.fail();
                                return null;
                            }

                            int alphaPower = field.logTable[coefficient];
                            if (alphaPower == 0) {
                                result.append('1');
                            } else if (alphaPower == 1) {
                                result.append('a');
                            } else {
                                result.append("a^");
                                result.append(alphaPower);
                            }
                        }

                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }

                    --degree;
                }

                return result.toString();
            }
        }

        public final int getDegree() {
            // The zero polynomial [0] reports degree 0, the same as any constant.
            return this.coefficients.length - 1;
        }
    }
