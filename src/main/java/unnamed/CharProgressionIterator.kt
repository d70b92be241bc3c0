/*
 * Walks char codes from first toward last by step, stopping after it has returned the code equal
 * to last, so last must be reachable from first by whole steps.
 */
package unnamed

internal class CharProgressionIterator(first: Char, last: Char, step: Int) : CharIterator() {

    val step: Int = step
    private val finalElement: Int = last.code
    private final var hasRemaining: Boolean
    private final var next: Int

    init {
        // true when first already lies past last in the direction of step
        val cmp = if(step > 0) first.compareTo(last) > 0 else first.compareTo(last) < 0;
        this.hasRemaining = !cmp;
        // An empty range parks next at finalElement, so nextChar throws NoSuchElementException.
        this.next = if(cmp) this.finalElement else first.code;
    }

    public override fun hasNext(): Boolean {
        return this.hasRemaining;
    }

    public override fun nextChar(): Char {
        val value = this.next;
        // For 'a'..'e' with step 2, this yields a, c, e.
        if(value == this.finalElement) {
            if(!this.hasRemaining) {
                throw (NoSuchElementException());
            }
            else {
                this.hasRemaining = false;
            };
        } else {
            this.next = this.next + this.step;
        };
        return (value.toChar());
    }

}
