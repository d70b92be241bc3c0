package unnamed

/** The case form's type as the analytics name it (the subject's code; none gives ""). */
object FormTypeMapper {
    @JvmStatic
    fun getFormTypeName(formType: String?): String = formType.orEmpty()
}
