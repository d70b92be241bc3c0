package unnamed

fun PersonDomain.toPersonBoundView() = PersonalInfoModel().apply {
    firstName = this@toPersonBoundView.firstName.orEmpty()
    lastName = this@toPersonBoundView.lastName.orEmpty()
    // Only the first phone and email are kept. A null or empty list gives "".
    phone = this@toPersonBoundView.phones?.firstOrNull()?.phoneValue.orEmpty()
    email = this@toPersonBoundView.emails?.firstOrNull()?.emailValue.orEmpty()
    partyId = this@toPersonBoundView.partyId
}
