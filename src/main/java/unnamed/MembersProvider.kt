package unnamed

/**
 * Implemented by types that can list their ClassMember entries.
 */
interface MembersProvider {

    /**
     * Collection of [ClassMember]s
     */
    val members: Collection<ClassMember<*>>
}
