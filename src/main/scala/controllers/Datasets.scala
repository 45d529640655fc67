/*
 * Serves the in-memory list Dataset.all as JSON: actions filter, sort or page it, and submit
 * prepends a new entry. Private helpers read the session user, flatten a form body, cut pages and
 * answer 404 for unknown ids. Redirect targets start from ref.Routes.prefix.
 */
package controllers

import models._
import models.Dataset._
import play.api.libs.json._
import play.api.mvc._

class Datasets extends Controller {
  // The signed-in user: a stand-in, read from the session
  private def user(implicit request: RequestHeader) = request.session.get("user").getOrElse("anonymous")
  /**
   * Keeps the first value of each field; a body that is not URL-encoded gives an empty map.
   */
  private def form(implicit request: Request[AnyContent]) = request.body.asFormUrlEncoded.getOrElse(Map()).mapValues(_.head)
  /**
   * Index counts from zero: index 2, size 12 gives items 24 to 35.
   */
  private def page[A](items: List[A], index: Int, size: Int) = items.slice(index * size, index * size + size)
  private def withDataset(id: UUID)(f: Dataset => Result) = all.find(_.id == id).fold[Result](NotFound)(f)

  def submit(folderId: Option[String]) = Action { implicit request =>
    form.get("name").filter(_.trim.nonEmpty).fold[Result](BadRequest("name is required")) { name =>
      val dataset = Dataset(UUID.generate(), name, form.getOrElse("description", ""), user, new java.util.Date, form.get("space").toList, "private",
        false, Nil, Nil, Map(), Nil, folderId.map(id => Folder(UUID(id), id, None)).toList)
      all ::= dataset
      Redirect(ref.Routes.prefix + "datasets/createStep2?id=" + dataset.id)
    }
  }

  def metadataSearch() = Action { request =>
    // Each query pair must equal the dataset's value for that key, a repeated key must match every
    // one of its values, and an empty query returns all datasets.
    Ok(Json.toJson(all.filter(d => request.queryString.forall { case (key, values) => values.forall(d.metadata.get(key).contains) })))
  }

  def generalMetadataSearch() = Action { request =>
    val query = request.getQueryString("query").getOrElse("")
    // An empty query matches every dataset that has at least one metadata entry.
    Ok(Json.toJson(all.filter(_.metadata.values.exists(_.contains(query)))))
  }

  def list(when: String, date: String, size: Int, space: Option[String], status: Option[String], mode: String, owner: Option[String],
           showPublic: Boolean, showOnlyShared: Boolean, showTrash: Boolean) = Action { implicit request =>
    val shown = all.filter(d => d.trash == showTrash && space.forall(d.spaces.contains) && status.forall(_ == d.status) &&
      owner.forall(_ == d.author) && (showPublic || d.status != "public") && (!showOnlyShared || d.users.contains(user))).sortBy(-_.created.getTime)
    // Rows are newest first, so a keeps the size entries just after date and b the size entries
    // just before it.
    Ok(Json.toJson(when match {
      case "a" => shown.filter(_.created.getTime > date.toLong).takeRight(size)
      case "b" => shown.filter(_.created.getTime < date.toLong).take(size)
      case _ => shown.take(size)
    }))
  }

  def createStep2(id: UUID) = Action(withDataset(id)(d => Ok(Json.toJson(d))))

  def users(id: UUID) = Action(withDataset(id)(d => Ok(Json.toJson((d.author :: d.users).distinct))))

  def followingDatasets(index: Int, size: Int, mode: String) = Action { implicit request =>
    Ok(Json.toJson(page(all.filter(_.followers.contains(user)), index, size)))
  }

  def newDataset(space: Option[String], collection: Option[String]) = Action(Ok(Json.obj("space" -> space, "collection" -> collection)))

  def datasetBySection(id: UUID) = Action {
    all.find(_.files.exists(_.sections.contains(id))).fold[Result](NotFound)(d => Redirect(ref.Routes.prefix + "datasets/" + d.id))
  }

  def addFiles(id: UUID) = createStep2(id)

  def dataset(id: UUID, space: Option[String], limit: Int) =
    // Only files outside any folder are returned, at most limit of them.
    Action(withDataset(id)(d => Ok(Json.toJson(d.copy(files = d.files.filter(_.folder.isEmpty).take(limit))))))

  def sortedListInSpace(space: String, offset: Int, size: Int, showPublic: Boolean) = Action {
    Ok(Json.toJson(all.filter(d => d.spaces.contains(space) && !d.trash && (showPublic || d.status != "public")).sortBy(_.name).slice(offset, offset + size)))
  }

  def getUpdatedFilesAndFolders(datasetId: UUID, limit: Int, pageIndex: Int, space: Option[String]) = Action { implicit request =>
    val folder = form.get("folderId").map(UUID(_))
    // Folders come before files in one list, so a page can hold both.
    withDataset(datasetId)(d => Ok(Json.toJson(page(d.folders.filter(_.parent == folder).map(Json.toJson(_)) ++
      d.files.filter(_.folder == folder).map(Json.toJson(_)), pageIndex, limit))))
  }
}
