package unnamed

fun PersonDomain.toPersonBoundView() = PersonalInfoModel().apply {
    firstName = this@toPersonBoundView.firstName.orEmpty()
    lastName = this@toPersonBoundView.lastName.orEmpty()
    // Only the first phone and email are kept. A null list gives "", and so does an empty email list; an empty phone list throws.
    phone = this@toPersonBoundView.phones?.first()?.phoneValue.orEmpty()
    email = this@toPersonBoundView.emails?.firstOrNull()?.emailValue.orEmpty()
    partyId = this@toPersonBoundView.partyId
}
