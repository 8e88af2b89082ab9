/*
 * Iterates lazily over one of two sequence shapes, chosen by the constructor. For a
 * GeneratorSequence it yields the initial value, then keeps applying nextFunction to the last
 * value and stops at the first null. For a SubSequence it silently consumes elements up to
 * startIndex, then yields until endIndex or until the source runs out. Both hasNext and next
 * compute any pending step themselves, so either may be called first.
 */
package app.sequence

// kind 0 walks a GeneratorSequence, kind 1 walks the slice of a SubSequence.
internal class SequenceIterator : Iterator<Any?> {
    private val kind: Int
    private val source: Any
    private var current: Any? = null

    // kind 0: -2 before the first value, -1 after a value was taken, 0 when exhausted, 1 when a value is ready.
    // kind 1: number of elements consumed from the underlying iterator.
    private var position: Int = 0

    private constructor(kind: Int, source: Any) {
        this.kind = kind
        this.source = source
    }

    constructor(subSequence: SubSequence) : this(1, subSequence) {
        this.current = subSequence.sequence.iterator()
    }

    constructor(generatorSequence: GeneratorSequence) : this(0, generatorSequence) {
        this.position = -2
    }

    /**
     * After a value is taken, position is -1 and the previous value is fed to nextFunction. That
     * value cannot be null, because a null result sets position to 0 and is never handed out.
     */
    fun computeNext() {
        val next = if (this.position == -2) {
            (this.source as GeneratorSequence).getInitialValue()
        } else {
            val nextFunction = (this.source as GeneratorSequence).nextFunction
            val obj = this.current
            nextFunction.invoke(obj!!)
        }
        this.current = next
        this.position = if (next == null) 0 else 1
    }

    /**
     * Example: startIndex 2 and endIndex 5 over a, b, c, d, e, f consume a and b here. next then
     * yields c, d and e, after which position is 5 and hasNext is false. Once position reaches
     * startIndex, the loop does nothing.
     */
    fun skipToOffset() {
        val sub = source as SubSequence
        val iterator = current as Iterator<*>
        while (position < sub.startIndex && iterator.hasNext()) {
            iterator.next()
            position++
        }
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (position < 0) {
                    computeNext()
                }
                return position == 1
            }
            else -> {
                skipToOffset()
                return position < (source as SubSequence).endIndex && (current as Iterator<*>).hasNext()
            }
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (position < 0) {
                    computeNext()
                }
                if (position == 0) {
                    throw NoSuchElementException()
                }
                val c = current
                // Resetting to -1 makes the following hasNext or next derive its value from the
                // one just returned.
                position = -1
                return c
            }
            else -> {
                skipToOffset()
                if (position >= (source as SubSequence).endIndex) {
                    throw NoSuchElementException()
                }
                position++
                return (current as Iterator<*>).next()
            }
        }
    }
}
