/*
 * Wraps any string as an id, read and written as a bare JSON string.
 */
package models

import play.api.libs.json._

case class UUID(stringify: String) {
  override def toString = stringify
}

object UUID {
  def generate() = UUID(java.util.UUID.randomUUID.toString)

  implicit val format: Format[UUID] = Format(Reads.of[String].map(UUID(_)), Writes((id: UUID) => JsString(id.stringify)))
}
