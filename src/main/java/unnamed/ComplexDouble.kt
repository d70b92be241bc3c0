/*
 * Complex number held in two mutable doubles; data-class equality, hashing and copy all use the
 * two constructor fields behind real and imaginary.
 */
package unnamed

// The operators update this instance in place and return it.
data class ComplexDouble(private var _real: Double, private var _imaginary: Double) {
    var real: Double
        get() = _real
        set(value) { _real = value }

    var imaginary: Double
        get() = _imaginary
        set(value) { _imaginary = value }

    operator fun unaryMinus(): ComplexDouble {
        _real = -_real
        _imaginary = -_imaginary
        return this
    }

    /**
     * A real scalar shifts only the real part; the imaginary part stays unchanged.
     */
    operator fun plus(d: Double): ComplexDouble {
        _real = _real + d
        return this
    }

    operator fun minus(d: Double): ComplexDouble {
        _real = _real + -d
        return this
    }

    operator fun times(d: Double): ComplexDouble {
        _real = _real * d
        _imaginary = _imaginary * d
        return this
    }

    /**
     * Dividing by zero follows double arithmetic, giving infinities or NaN instead of throwing.
     */
    operator fun div(d: Double): ComplexDouble {
        _real = _real / d
        _imaginary = _imaginary / d
        return this
    }

    operator fun plus(other: ComplexDouble): ComplexDouble {
        _real = _real + other.real
        _imaginary = _imaginary + other.imaginary
        return this
    }

    // Negates a copy of other before adding it.
    operator fun minus(other: ComplexDouble): ComplexDouble {
        // tmp is a copy, so the caller's object is left unchanged.
        var tmp = other.copy()
        // Unary minus flips tmp in place and returns that same object.
        tmp = -tmp
        return this + tmp
    }

    operator fun times(other: ComplexDouble): ComplexDouble {
        // The old real part is kept because the new imaginary part needs it after _real is
        // overwritten; (1+2i)*(3+4i) gives -5+10i.
        val oldReal = _real
        _real = _real * other.real - _imaginary * other.imaginary
        _imaginary = oldReal * other.imaginary + _imaginary * other.real
        return this
    }
}
