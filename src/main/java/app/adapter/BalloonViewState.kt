package app.adapter

import adapters.LocalRowsAdapter
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon

/** The local list's offline sales (ListBalloonFragment, requestRecycler): balloon code, subscriber, request. */
class BalloonViewState(consumer: (HashCodeBalloon) -> Unit) : LocalRowsAdapter<HashCodeBalloon>(consumer,
    { Triple(it.code.toString(), it.abbottKod, "№ ${it.idRequest}") })
