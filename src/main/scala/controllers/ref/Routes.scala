/*
 * Matches requests against an ordered table of path patterns built under a settable prefix, binds
 * path and query parameters with their defaults, and returns the handler obtained from one shared
 * ReverseDatasets. The table is lazy, so its patterns take the prefix current when the first
 * request is routed. setPrefix must therefore run before that first request, while prefix itself
 * is read live by the redirects in Datasets.
 */
package controllers.ref

import models.UUID
import play.api.mvc.{Handler, RequestHeader}
import play.core.{DynamicPart, PathPattern, StaticPart}
import play.core.Router.{Route, RouteParams}

// The router: each route binds its parameters and runs the handler that ReverseDatasets hands out
object Routes extends play.core.Router.Routes {
  /**
   * A trailing slash is optional: route strips it and adds one back, so /app and /app/ both give
   * /app/datasets.
   */
  private var _prefix = "/"
  def setPrefix(prefix: String) { _prefix = prefix }
  def prefix = _prefix
  def documentation = Nil

  // The path under the prefix, where each :name part matches [^/]+
  private def route(verb: String, path: String) = Route(verb, PathPattern(StaticPart(prefix.stripSuffix("/") + "/") +:
    """:(\w+)|[^:]+""".r.findAllMatchIn(path).map(m => if (m.group(1) == null) StaticPart(m.matched) else DynamicPart(m.group(1), "[^/]+", true)).toSeq))

  /**
   * One instance serves every entry; ids from paths and queries are wrapped in UUID unchecked, so
   * unknown text reaches the action and ends in 404.
   */
  private val r = new ReverseDatasets
  /**
   * The first matching entry wins, so fixed paths such as datasets/sorted stay ahead of
   * datasets/:id, which would otherwise take sorted as an id. When a parameter fails to bind, as
   * size=x does, call answers 400 instead of running the action.
   */
  private lazy val table = Seq[(Route.ParamsExtractor, RouteParams => Handler)](
    route("POST", "dataset/submit") -> (p => call(p.fromQuery[Option[String]]("folderId"))(r.submit(_).handler)),
    route("GET", "datasets/metadataSearch") -> (p => call(r.metadataSearch().handler)),
    route("GET", "datasets") -> (p => call(p.fromQuery[String]("when", Some("")), p.fromQuery[String]("date", Some("")), p.fromQuery[Int]("size", Some(12)),
      p.fromQuery[Option[String]]("space"), p.fromQuery[Option[String]]("status"), p.fromQuery[String]("mode", Some("")), p.fromQuery[Option[String]]("owner"),
      p.fromQuery[Boolean]("showPublic", Some(true)), p.fromQuery[Boolean]("showOnlyShared", Some(false)), p.fromQuery[Boolean]("showTrash", Some(false)))(
      r.list(_, _, _, _, _, _, _, _, _, _).handler)),
    route("GET", "datasets/generalMetadataSearch") -> (p => call(r.generalMetadataSearch().handler)),
    route("GET", "datasets/createStep2") -> (p => call(p.fromQuery[String]("id"))(id => r.createStep2(UUID(id)).handler)),
    route("GET", "datasets/:id/users") -> (p => call(p.fromPath[String]("id"))(id => r.users(UUID(id)).handler)),
    route("GET", "datasets/following") -> (p => call(p.fromQuery[Int]("index", Some(0)), p.fromQuery[Int]("size", Some(12)), p.fromQuery[String]("mode", Some("")))(
      r.followingDatasets(_, _, _).handler)),
    route("GET", "datasets/new") -> (p => call(p.fromQuery[Option[String]]("space"), p.fromQuery[Option[String]]("collection"))(r.newDataset(_, _).handler)),
    route("GET", "datasets_by_section/:id") -> (p => call(p.fromPath[String]("id"))(id => r.datasetBySection(UUID(id)).handler)),
    route("GET", "datasets/:id/addFiles") -> (p => call(p.fromPath[String]("id"))(id => r.addFiles(UUID(id)).handler)),
    route("GET", "datasets/sorted") -> (p => call(p.fromQuery[String]("space"), p.fromQuery[Int]("offset", Some(0)), p.fromQuery[Int]("size", Some(12)),
      p.fromQuery[Boolean]("showPublic", Some(true)))(r.sortedListInSpace(_, _, _, _).handler)),
    route("GET", "datasets/:id") -> (p => call(p.fromPath[String]("id"), p.fromQuery[Option[String]]("space"), p.fromQuery[Int]("limit", Some(20)))(
      (id, space, limit) => r.dataset(UUID(id), space, limit).handler)),
    route("POST", "datasets/:datasetId/updatedFilesAndFolders") -> (p => call(p.fromPath[String]("datasetId"), p.fromQuery[Int]("limit", Some(20)),
      p.fromQuery[Int]("pageIndex", Some(0)), p.fromQuery[Option[String]]("space"))((id, limit, pageIndex, space) =>
      r.getUpdatedFilesAndFolders(UUID(id), limit, pageIndex, space).handler)))

  /**
   * The view stops at the first extractor that matches; unlift turns the result into a partial
   * function that is undefined for unmatched requests, leaving them to the caller.
   */
  def routes = Function.unlift((request: RequestHeader) => table.view.flatMap { case (route, handler) => route.unapply(request).map(handler) }.headOption)
}
