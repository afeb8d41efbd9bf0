package app.draft.db;

import androidx.lifecycle.LiveData;

import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;

import java.util.List;

/**
 * Access to the saved manuscript drafts (table manuscript_draft_table); ManuscriptDraftDaoImpl
 * carries it out.
 */
public interface ManuscriptDraftDao {

    long insert(ManuscriptDraftEntity draft);

    void update(ManuscriptDraftEntity draft);

    void deleteById(long id);

    LiveData<List<ManuscriptDraftEntity>> getDraftsByUserId(String userId);

    LiveData<ManuscriptDraftEntity> getDraftByIdAndUserId(long draftId, String userId);
}
