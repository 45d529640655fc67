/*
 * Defines the dataset, file and folder records, their JSON formats, and the mutable list all that
 * every controller action reads and submit prepends to.
 */
package models

import java.util.Date
import play.api.libs.json._

case class File(id: UUID, filename: String, folder: Option[UUID], sections: List[UUID])

case class Folder(id: UUID, name: String, parent: Option[UUID])

case class Dataset(id: UUID, name: String, description: String, author: String, created: Date, spaces: List[String], status: String,
  trash: Boolean, users: List[String], followers: List[String], metadata: Map[String, String], files: List[File], folders: List[Folder])

object Dataset {
  /**
   * Declared before format, which uses them for files and folders.
   */
  implicit val fileFormat = Json.format[File]
  implicit val folderFormat = Json.format[Folder]
  implicit val format = Json.format[Dataset]

  // The store: the datasets in memory, read once from datasets.json
  var all = Json.parse(io.Source.fromURL(getClass.getResource("/datasets.json"), "UTF-8").mkString).as[List[Dataset]]
}
