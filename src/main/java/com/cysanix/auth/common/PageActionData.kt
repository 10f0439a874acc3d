package com.cysanix.auth.common

/** A page the server asks the app to open after a login, such as a subscription page. */
class PageActionData(val pageUrl: String) : CustomActionData
