package unnamed

/** The modules name the wired API's service factory GigyaRetrofitHelper (it adds the Gigya token). */
typealias GigyaRetrofitHelper = MoshiWebServiceFactory
