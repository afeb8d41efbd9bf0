/*
 * SQL text for the draft table using the named parameters :id and :userId. userId is matched with
 * LIKE, while the delete query filters by id alone.
 */
package app.manuscript;

public interface ManuscriptDraftQueries {
  String draftTableName =  "manuscript_draft_table";
  String selectDraftByIdQuery = "SELECT * FROM manuscript_draft_table WHERE id = :id AND  userId LIKE :userId";
  String deleteDraftByIdQuery = "DELETE FROM manuscript_draft_table WHERE id = :id";
  String selectDraftsByUserQuery = "SELECT * FROM manuscript_draft_table WHERE userId LIKE :userId ORDER BY createTime DESC";
}
