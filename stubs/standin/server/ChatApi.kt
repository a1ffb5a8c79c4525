// Stand-in for the app's API backend (see ApiServer.kt): the chat/* paths of app.services.ChatService —
// the IM token of the signed-in member and the right to write to another member.
package standin.server

object ChatApi {
    fun routes(r: MutableMap<String, (Call) -> Any?>) {
        r["chat/token"] = { c -> c.me.chatToken.ifEmpty { newToken(c) } }
        r["chat/refreshToken"] = ::newToken
        /** Allowed for VIP members and between matched members; never towards a block. Refused is an
         *  error answer (1004): the app's ChatViewModel takes any success as permission. */
        r["chat/permission"] = { c ->
            val other = c.store.user(c.long("uid")).uid
            val allow = !c.store.blockedEither(c.me.uid, other) && (c.me.profile.isVip() || c.store.matched(c.me.uid, other))
            if (!allow) throw ApiError(1004, "Match or upgrade to VIP to chat")
            mapOf("allow" to 1)
        }
    }

    private fun newToken(c: Call): String {
        c.me.chatToken = "im-${c.me.uid}-" + Wire.md5("chat" + c.me.uid + System.nanoTime()).take(16)
        return c.me.chatToken
    }
}
