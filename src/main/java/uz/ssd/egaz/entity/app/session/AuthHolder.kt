/*
 * Wraps one secretKey string; as a plain class, equality is by identity.
 */
package uz.ssd.egaz.entity.app.session

class AuthHolder(val secretKey: String){

}
