package app.history.adapter

/** A divider row between history rows (drawn by DividerDelegate). */
class DividerItem
