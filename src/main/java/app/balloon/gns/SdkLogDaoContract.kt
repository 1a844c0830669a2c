package app.balloon.gns

/** DAO of local_gns_balloons; no method of it is used (BalloonSyncTask implements it). */
interface SdkLogDaoContract
