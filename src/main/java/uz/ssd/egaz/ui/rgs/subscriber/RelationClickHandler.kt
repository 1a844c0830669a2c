package uz.ssd.egaz.ui.rgs.subscriber

import uz.ssd.egaz.entity.subscriber.Relations

/** What a tap on a relation row does (SubscriberInfoFragment's relations dialog). */
typealias RelationClickHandler = (Relations) -> Unit
