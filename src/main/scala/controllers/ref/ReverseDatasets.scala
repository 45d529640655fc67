/*
 * Builds handler references for the dataset actions, each pairing a call to the action with a
 * description of its route. Every method takes the same two steps. First it asks the running
 * application's global settings for the controller instance, or uses play.api.DefaultGlobal when
 * no application is started, and calls the action with its arguments. Then it records the
 * controller name, action name, parameter classes, HTTP verb, route comment and path, with the
 * path built on the shared router prefix imported as _prefix. The class holds no state, so its
 * methods can be called in any order.
 */
package controllers.ref

import play.api.Play
import play.core.Router.HandlerDef

import Routes.{prefix => _prefix}

// Reference router: each method yields a handler reference to the matching action of controllers.Datasets
class ReverseDatasets {


/**
 * This POST path is dataset/submit, singular, unlike the datasets paths below. The parameter list
 * records classOf[Option[String]], which erases the String element type.
 */
def submit(folderId:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).submit(folderId), HandlerDef(this, "controllers.Datasets", "submit", Seq(classOf[Option[String]]),"POST", """""", _prefix + """dataset/submit""")
)
                        

/**
 * The action takes no arguments, so the parameter class list is empty and the path has no dynamic
 * segment.
 */
def metadataSearch(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).metadataSearch(), HandlerDef(this, "controllers.Datasets", "metadataSearch", Seq(),"GET", """""", _prefix + """datasets/metadataSearch""")
)
                        

/**
 * The dashed DATASETS banner is the route comment passed into HandlerDef, not a description of
 * this action. The ten parameter classes must stay in the same order as the call's arguments, with
 * Int and Boolean recorded through classOf.
 */
def list(when:String, date:String, size:Int, space:Option[String], status:Option[String], mode:String, owner:Option[String], showPublic:Boolean, showOnlyShared:Boolean, showTrash:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).list(when, date, size, space, status, mode, owner, showPublic, showOnlyShared, showTrash), HandlerDef(this, "controllers.Datasets", "list", Seq(classOf[String], classOf[String], classOf[Int], classOf[Option[String]], classOf[Option[String]], classOf[String], classOf[Option[String]], classOf[Boolean], classOf[Boolean], classOf[Boolean]),"GET", """ ----------------------------------------------------------------------
 DATASETS
 ----------------------------------------------------------------------""", _prefix + """datasets""")
)
                        

/**
 * Like metadataSearch, this has an empty parameter list and a fixed GET path.
 */
def generalMetadataSearch(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).generalMetadataSearch(), HandlerDef(this, "controllers.Datasets", "generalMetadataSearch", Seq(),"GET", """""", _prefix + """datasets/generalMetadataSearch""")
)
                        

/**
 * id is recorded as a parameter, but the path has no $id segment, so it sits outside the path
 * pattern.
 */
def createStep2(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).createStep2(id), HandlerDef(this, "controllers.Datasets", "createStep2", Seq(classOf[models.UUID]),"GET", """""", _prefix + """datasets/createStep2""")
)
                        

/**
 * The $id<[^/]+> segment needs one or more characters other than a slash, so an id such as abc
 * fits but a/b does not.
 */
def users(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).users(id), HandlerDef(this, "controllers.Datasets", "users", Seq(classOf[models.UUID]),"GET", """""", _prefix + """datasets/$id<[^/]+>/users""")
)
                        

/**
 * index, size and mode are recorded as parameters that do not appear in the fixed path
 * datasets/following.
 */
def followingDatasets(index:Int, size:Int, mode:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).followingDatasets(index, size, mode), HandlerDef(this, "controllers.Datasets", "followingDatasets", Seq(classOf[Int], classOf[Int], classOf[String]),"GET", """""", _prefix + """datasets/following""")
)
                        

/**
 * Neither optional parameter is part of the path, and an empty Option is handed to the action as
 * it is.
 */
def newDataset(space:Option[String], collection:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).newDataset(space, collection), HandlerDef(this, "controllers.Datasets", "newDataset", Seq(classOf[Option[String]], classOf[Option[String]]),"GET", """""", _prefix + """datasets/new""")
)
                        

/**
 * This path starts with datasets_by_section rather than datasets, and id is its only dynamic
 * segment.
 */
def datasetBySection(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).datasetBySection(id), HandlerDef(this, "controllers.Datasets", "datasetBySection", Seq(classOf[models.UUID]),"GET", """""", _prefix + """datasets_by_section/$id<[^/]+>""")
)
                        

/**
 * This uses the same single-segment id rule as users, followed by the fixed addFiles suffix.
 */
def addFiles(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).addFiles(id), HandlerDef(this, "controllers.Datasets", "addFiles", Seq(classOf[models.UUID]),"GET", """""", _prefix + """datasets/$id<[^/]+>/addFiles""")
)
                        

/**
 * Only id appears in the path, while space and limit are recorded as parameters outside it.
 * Because [^/]+ stops at a slash, the id segment cannot take in a suffix such as /users.
 */
def dataset(id:models.UUID, space:Option[String], limit:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).dataset(id, space, limit), HandlerDef(this, "controllers.Datasets", "dataset", Seq(classOf[models.UUID], classOf[Option[String]], classOf[Int]),"GET", """""", _prefix + """datasets/$id<[^/]+>""")
)
                        

/**
 * space, offset, size and showPublic are all parameters, and none of them appears in the fixed
 * path datasets/sorted.
 */
def sortedListInSpace(space:String, offset:Int, size:Int, showPublic:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).sortedListInSpace(space, offset, size, showPublic), HandlerDef(this, "controllers.Datasets", "sortedListInSpace", Seq(classOf[String], classOf[Int], classOf[Int], classOf[Boolean]),"GET", """""", _prefix + """datasets/sorted""")
)
                        

/**
 * This is the only POST besides submit. Its dynamic segment is named datasetId rather than id, the
 * same name as the action's first parameter.
 */
def getUpdatedFilesAndFolders(datasetId:models.UUID, limit:Int, pageIndex:Int, space:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).getUpdatedFilesAndFolders(datasetId, limit, pageIndex, space), HandlerDef(this, "controllers.Datasets", "getUpdatedFilesAndFolders", Seq(classOf[models.UUID], classOf[Int], classOf[Int], classOf[Option[String]]),"POST", """""", _prefix + """datasets/$datasetId<[^/]+>/updatedFilesAndFolders""")
)
                        

}
