package com.cysanix.fs.auth.data.exception

/**
 * Registration refused: the e-mail is in use, on the clients listed.
 */
class AccountAlreadyExistsException(val existingAccounts: List<String>) : Exception()
