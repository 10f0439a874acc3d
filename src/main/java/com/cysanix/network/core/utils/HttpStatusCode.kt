/*
 * Maps an integer HTTP status code to a named HttpStatusCode value through a single lookup table
 * of exact codes. Only the listed codes get their own value, so the result depends on exact
 * matches and not on a code's class. Any code outside the table, such as 306, 299 or 999, falls
 * through to Unknown.
 */
package com.cysanix.network.core.utils

fun httpStatusCode(code: Int): HttpStatusCode? {
    // Codes are compared exactly, with no ranges, so an unlisted code in the success range, such
    // as 250, is treated the same as nonsense input like -1 and maps to Unknown.
    return when (code) {
        100 -> HttpStatusCode.Continue
        101 -> HttpStatusCode.SwitchingProtocols
        102 -> HttpStatusCode.Processing
        200 -> HttpStatusCode.OK
        201 -> HttpStatusCode.Created
        202 -> HttpStatusCode.Accepted
        203 -> HttpStatusCode.NonAuthoritativeInformation
        204 -> HttpStatusCode.NoContent
        205 -> HttpStatusCode.ResetContent
        206 -> HttpStatusCode.PartialContent
        207 -> HttpStatusCode.MultiStatus
        208 -> HttpStatusCode.AlreadyReported
        // The table jumps from 208 to 226, so 209 through 225 all map to Unknown.
        226 -> HttpStatusCode.IMUsed
        300 -> HttpStatusCode.MultipleChoices
        301 -> HttpStatusCode.MovedPermanently
        302 -> HttpStatusCode.Found
        303 -> HttpStatusCode.SeeOther
        304 -> HttpStatusCode.NotModified
        305 -> HttpStatusCode.UseProxy
        // 306 has no entry here and maps to Unknown.
        307 -> HttpStatusCode.TemporaryRedirect
        308 -> HttpStatusCode.PermanentRedirect
        400 -> HttpStatusCode.BadRequest
        401 -> HttpStatusCode.Unauthorized
        402 -> HttpStatusCode.PaymentRequired
        403 -> HttpStatusCode.Forbidden
        404 -> HttpStatusCode.NotFound
        405 -> HttpStatusCode.MethodNotAllowed
        406 -> HttpStatusCode.NotAcceptable
        407 -> HttpStatusCode.ProxyAuthenticationRequired
        408 -> HttpStatusCode.RequestTimeout
        409 -> HttpStatusCode.Conflict
        410 -> HttpStatusCode.Gone
        411 -> HttpStatusCode.LengthRequired
        412 -> HttpStatusCode.PreconditionFailed
        413 -> HttpStatusCode.PayloadTooLarge
        414 -> HttpStatusCode.URITooLong
        415 -> HttpStatusCode.UnsupportedMediaType
        416 -> HttpStatusCode.RangeNotSatisfiable
        417 -> HttpStatusCode.ExpectationFailed
        418 -> HttpStatusCode.IAmATeapot
        // 419 and 420 have no entries and map to Unknown.
        421 -> HttpStatusCode.MisdirectedRequest
        422 -> HttpStatusCode.UnprocessableEntity
        423 -> HttpStatusCode.Locked
        424 -> HttpStatusCode.FailedDependency
        426 -> HttpStatusCode.UpgradeRequired
        428 -> HttpStatusCode.PreconditionRequired
        429 -> HttpStatusCode.TooManyRequests
        431 -> HttpStatusCode.RequestHeaderFieldsTooLarge
        451 -> HttpStatusCode.UnavailableForLegalReasons
        500 -> HttpStatusCode.InternalServerError
        501 -> HttpStatusCode.NotImplemented
        502 -> HttpStatusCode.BadGateway
        503 -> HttpStatusCode.ServiceUnavailable
        504 -> HttpStatusCode.GatewayTimeout
        505 -> HttpStatusCode.HTTPVersionNotSupported
        506 -> HttpStatusCode.VariantAlsoNegotiates
        507 -> HttpStatusCode.InsufficientStorage
        508 -> HttpStatusCode.LoopDetected
        510 -> HttpStatusCode.NotExtended
        511 -> HttpStatusCode.NetworkAuthenticationRequired
        else -> HttpStatusCode.Unknown
    }
}
