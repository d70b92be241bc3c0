/*
 * Redeclares Clause's four members with explicit public visibility and adds no new members.
 */
package unnamed

internal interface ClauseSource : Clause {
    public override val clauseObject: Any?
    public override val regFunc: ClauseFunction

    public override val processResFunc: ClauseFunction
    public override val onCancellationConstructor: ClauseFunction?
}
