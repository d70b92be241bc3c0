package unnamed

fun PersonDomain.toPersonBoundView() = PersonalInfoModel().apply {
    firstName = this@toPersonBoundView.firstName.orEmpty()
    lastName = this@toPersonBoundView.lastName.orEmpty()
    // Only the first phone and email are kept. A null list gives "", but an empty list throws.
    phone = this@toPersonBoundView.phones?.first()?.phoneValue.orEmpty()
    email = this@toPersonBoundView.emails?.first()?.emailValue.orEmpty()
    partyId = this@toPersonBoundView.partyId
}
