package unnamed

data class Wording(

    /**
     * Status code of the Wording.
     *
     */
    val statusCode: Int? = null,

    /**
     * Last modification date of the Wording.
     *
     */
    val lastModificationDate: String? = null,

    /**
     * The wordings of the Wording.
     *
     */
    val words: String? = null
) {
    /**
     * Fields print in declaration order, and a null field appears as the text null.
     */
    override fun toString(): String {
        return "Wording(" +
            "statusCode=$statusCode, "+
            "lastModificationDate=$lastModificationDate, "+
            "words=" + words + ")"
    }
}
