package net.dravator.miniprogram.beans

/** The answer to a request for the user's authorized information: the fields of the requested range. */
class UserAuthorizedResponse : MPBaseResponse() {
    var obj: Map<String, Any?>? = null
}
