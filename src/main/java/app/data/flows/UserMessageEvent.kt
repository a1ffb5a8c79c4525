package app.data.flows

import com.xbuddyfinder.bus.core.LiveEvent

import io.rong.imlib.model.Message

/**
 * 消息事件
 */
class UserMessageEvent(val message: Message) : LiveEvent {
}
