/*
 * Drives the whole request path inside a FakeApplication: each test routes fake requests, signed
 * in as bob, and checks statuses, redirects and JSON fields against the datasets read from
 * datasets.json.
 */
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test._
import play.api.test.Helpers._

// Through controllers.ref.Routes, ReverseDatasets and controllers.Datasets, on conf/datasets.json
class DatasetsTest {
  def test(body: => Unit) = running(FakeApplication())(body)
  def get(path: String) = route(FakeRequest(GET, path).withSession("user" -> "bob")).get
  def post(path: String, form: (String, String)*) = route(FakeRequest(POST, path).withSession("user" -> "bob").withFormUrlEncodedBody(form: _*)).get
  /**
   * The \\ search collects id fields at any depth, so ids inside nested objects count too.
   */
  def ids(json: JsValue) = (json \\ "id").map(_.as[String])
  def names(path: String) = contentAsJson(get(path)).as[List[JsObject]].map(d => (d \ "name").as[String])

  @Test def submitStoresAPrivateDataset() = test {
    // folderId travels in the query and the other fields in the form body; the redirect leads to
    // createStep2, which returns the stored dataset.
    val created = post("/dataset/submit?folderId=o9", "name" -> "Lakes", "space" -> "lakes")
    val dataset = contentAsJson(get(redirectLocation(created).get))
    assertEquals(Json.arr("bob", "private", Json.arr(Json.obj("id" -> "o9", "name" -> "o9"))),
      Json.arr(dataset \ "author", dataset \ "status", dataset \ "folders"))
    // A name of one space trims to empty, so submit refuses it.
    assertEquals(BAD_REQUEST, status(post("/dataset/submit", "name" -> " ", "space" -> "lakes")))
    assertEquals(List("Lakes"), names("/datasets/sorted?space=lakes"))
  }

  @Test def searches() = test {
    // Both pairs must match the same dataset; a single mismatch excludes it.
    assertEquals(Nil, names("/datasets/metadataSearch?site=alps&unit=m"))
    assertEquals(List("Rivers"), names("/datasets/metadataSearch?site=delta&unit=m"))
    assertEquals(List("Glaciers"), names("/datasets/generalMetadataSearch?query=alp"))
  }

  @Test def listFilters() = test {
    assertEquals(List("Glaciers"), names("/datasets?space=ice"))
    assertEquals(List("Old soils"), names("/datasets?space=ice&showTrash=true"))
    assertEquals(List("Glaciers"), names("/datasets?space=hydro&showPublic=false"))
    assertEquals(List("Rivers"), names("/datasets?owner=ann&showOnlyShared=true"))
    // Newest-first order means takeRight(1) after the date picks the earliest dataset newer than
    // it, and take(1) before the date picks the latest one older than it.
    assertEquals(List("Rivers"), names("/datasets?when=a&date=1450000000000&size=1"))
    assertEquals(List("Glaciers"), names("/datasets?when=b&date=1650000000000&size=1"))
    assertEquals(BAD_REQUEST, status(get("/datasets?size=x")))
  }

  @Test def pages() = test {
    assertEquals(Json.arr("ann", "bob"), contentAsJson(get("/datasets/d1/users")))
    assertEquals(JsString("Rivers"), contentAsJson(get("/datasets/d1/addFiles")) \ "name")
    assertEquals(List("f2"), ids(contentAsJson(get("/datasets/d1")) \ "files"))
    assertEquals(Some("/datasets/d1"), redirectLocation(get("/datasets_by_section/s1")))
    // Root folders precede root files, so page 1 of size 1 is the second entry.
    assertEquals(List("f2"), ids(contentAsJson(post("/datasets/d1/updatedFilesAndFolders?limit=1&pageIndex=1"))))
    // folderId is read from the form body, not from the query string.
    assertEquals(List("f1"), ids(contentAsJson(post("/datasets/d1/updatedFilesAndFolders", "folderId" -> "o1"))))
    assertEquals(List("Rivers"), names("/datasets/following"))
    assertEquals(List("Rivers"), names("/datasets/sorted?space=hydro&offset=1"))
    assertEquals(Json.obj("space" -> "ice", "collection" -> JsNull), contentAsJson(get("/datasets/new?space=ice")))
    // Unknown ids give 404 whether they arrive in the path, as a section id or as a query
    // parameter.
    for (path <- List("/datasets/zz", "/datasets/zz/users", "/datasets/createStep2?id=zz", "/datasets_by_section/zz"))
      assertEquals(NOT_FOUND, status(get(path)))
  }
}
