package com.cysanix.auth.common

/** ICAuth.init was given no providers. */
class IncorrectlyInitialisedException : IllegalStateException("ICAuth.init needs at least one provider")

/** A provider was asked for that ICAuth.init was not given. */
class ProviderNotFoundException : IllegalArgumentException("This provider was not passed to ICAuth.init")

/** A token is needed but no username and password are stored to log in with. */
class RequiredCredentialsException : IllegalStateException("No stored credentials to log in with")
