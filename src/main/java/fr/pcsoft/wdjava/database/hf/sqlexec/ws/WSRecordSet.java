package fr.pcsoft.wdjava.database.hf.sqlexec.ws;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.CoreUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugCheck;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageLoader;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.database.hf.sqlexec.IRecordSet;
import fr.pcsoft.wdjava.database.hf.sqlexec.QuerySource;
import fr.pcsoft.wdjava.database.hf.sqlexec.SQLExecException;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.lang.ref.SoftReference;

/**
 * Record set filled from a web service XML answer. All rows are held in memory, and a cursor moves
 * over them. Every move publishes the cursor state to WDAPISQL.
 */
public class WSRecordSet implements IRecordSet {
	/**
	 * Identifiant de valeur de chaine de caractères
	 */
	private static final int TYPE_STRING = 1;
	/**
	 * Identifiant de valeur numérique
	 */
	private static final int TYPE_NUMERIC = 2;
	/**
	 * Identifiant de valeur binaire
	 */
	private static final int TYPE_BINARY = 3;

	/**
	 * Source de données associée
	 */
	private WSXmlReader source = null;

	/**
	 * Requête SQL
	 */
	private String sqlText = null;
	/**
	 * Nom de la requête
	 */
	private String requestName = null;
	/**
	 * Statut de la requête
	 */
	private int status = 0;
	/**
	 * Description du jeu d'enregistrements
	 */
	private String description = null;
	/**
	 * Nombre de colonnes
	 */
	private int columnCount = 0;
	/**
	 * Nombre de lignes de la requête
	 */
	private int rowCount = 0;
	/**
	 * Enregistrement en cours
	 */
	private int currentRow = -1;
	/**
	 * Drapeau d'état en dehors des lignes
	 */
	private boolean endOfData = true;
	/**
	 * Tableau de correspondance entre l'identifiant de la colonne et son type dans la bd
	 */
	private int[] columnTypes = null;
	/**
	 * Tableau des lignes retournées par le serveur
	 */
	private WDObjet[][] rows = null;
	/**
	 * Cache des variables pour les changements d'enregistrements
	 */
	private SoftReference<WDObjet>[] cachedValues = null;

	/**
	 * Constructeur du jeu d'enregistrements
	 * 
	 * @param p_requestName
	 *            le nom de la requête
	 * @param p_source
	 *            la source de données associées
	 * @param p_request
	 *            la requête SQL
	 */
	public WSRecordSet(String p_requestName, WSXmlReader p_source, String p_request) {
		super();
		requestName = p_requestName;
		source = p_source;
		sqlText = p_request;
	}

	/**
	 * Méthode permettant la mise à jour des informations globales sur la source de données
	 */
	private final void updateSqlState() {
		WDAPISQL.EnDehors.setValeur(endOfData);
		// EnCours is 0 while no row is selected, which is the case while currentRow is still -1.
		WDAPISQL.EnCours.setValeur(currentRow >= 0 ? CoreUtils.indexToPosition(currentRow) : 0);
		WDAPISQL.NbCol.setValeur(columnCount);
		WDAPISQL.NbLig.setValeur(rowCount);
		WDAPISQL.Requete.setValeur(getStatus());
	}

	@Override
	public boolean moveFirst(){
		if (rowCount > 0) {
			currentRow = 0;
			endOfData = false;
		} else {
			endOfData = true;
		}
		updateSqlState();
		refreshBoundVariables();
		return true;
	}

	@Override
	public QuerySource getSource() {
		return source;
	}

	@Override
	public WDObjet getColumnValue(int p_numColumn) {
		WDObjet p_Result = null;
		if (p_numColumn >= 0 && p_numColumn < columnCount && currentRow >= 0 && currentRow < rowCount)
			p_Result = rows[currentRow][p_numColumn];
		return p_Result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void bindVariables(WDObjet... p_wdVariables){
		if (p_wdVariables == null)
			cachedValues = null;
		else {
			// Variables past the column count are ignored. Before loadFromXsd has read a
			// description, columnCount is 0, so binding at that point binds nothing.
			int p_length = Math.min(p_wdVariables.length, columnCount);
			cachedValues = new SoftReference[p_length];
			for (int p_i = 0; p_i < p_length; p_i++) {
				cachedValues[p_i] = new SoftReference<WDObjet>(p_wdVariables[p_i]);
			}
		}
	}

	/**
	 * Méthode de chargement d'un jeu d'enregistrement à partir de données XML de type XSD
	 * 
	 * @param p_xsdEntity
	 *            la structure XSD
	 * @throws SQLExecException
	 *             dans le cas ou les données sont incorrectes
	 */
	void loadFromXsd(WDWSEntiteXSD p_xsdEntity) throws SQLExecException {
		// Récupération de la description du jeu d'enregistrements
		description = source.readValue(p_xsdEntity, "Description");
		if (!fr.pcsoft.wdjava.core.utils.StringHelper.isEmpty(description)) {
			String[] p_descTab = fr.pcsoft.wdjava.core.utils.StringHelper.splitLines(description);
			// Allocation du stockage de correspondance entre valeur et type dans la bd
			columnTypes = new int[columnCount = p_descTab.length];
			int p_i = 0;
			int p_type = 0;
			String[] p_tab = null;
			for (String p_description : p_descTab) {
				p_tab = fr.pcsoft.wdjava.core.utils.StringHelper.splitTabs(p_description);
				// A line with fewer than three tab-separated fields keeps type 0, which is handled
				// like a non-binary column.
				if (p_tab.length >= 3) {
					// Types 4, 5 et 6 : binaire ; sinon numérique si le deuxième champ vaut N
					p_type = CoreUtils.toInt(p_tab[2]);
					if (p_type == 4 || p_type == 5 || p_type == 6)
						columnTypes[p_i] = TYPE_BINARY;
					else {
						if (p_tab[1].equals("N"))
							columnTypes[p_i] = TYPE_NUMERIC;
						else
							columnTypes[p_i] = TYPE_STRING;
					}
				}
				p_i++;
			}
		}
		// DataSet : nombre d'enregistrements n et tableau r (1 pour chaque enregistrement)
		WDWSEntiteXSD p_recordSet = p_xsdEntity.getChild("DataSet");
		if (p_recordSet != null) {
			rowCount = CoreUtils.toInt(source.readValue(p_recordSet, "n"));
			WDWSEntiteXSD p_xsdTmp = p_recordSet.getChild("r");
			IWDCollection p_collection = null;
			int p_available = 0;
			if (p_xsdTmp != null && p_xsdTmp instanceof IWDCollection) {
				p_collection = (IWDCollection) p_xsdTmp;
				p_available = p_collection.getNbElementTotal();
				DebugCheck.checkEqual(rowCount, p_available, "Nombre d'enregistrements invalide");
			}
			// The row count is the smaller of the declared n and the number of r elements, and is
			// never negative. For example, n=5 with 3 r elements gives 3 rows, and a missing r
			// collection gives 0 rows.
			rowCount = Math.max(0, Math.min(rowCount, p_available));
			rows = new WDObjet[rowCount][columnCount];
			if (p_collection != null) {

				for (int p_l = 0; p_l < rowCount; p_l++) {
					p_xsdTmp = (WDWSEntiteXSD) p_collection.getElementByIndice(p_l);
					if (p_xsdTmp != null) {
						// Récupération des colonnes r/c (1 pour chaque field)
						p_recordSet = p_xsdTmp.getChild("c");
						if (p_recordSet != null && p_recordSet instanceof IWDCollection) {
							IWDCollection p_columns = (IWDCollection) p_recordSet;
							DebugCheck.checkEqual(columnCount, p_columns.getNbElementTotal(),
									"Nombre de colonnes invalide");

							WDObjet p_data = null;
							// Extra c elements are ignored. Missing c elements leave their cells
							// null.
							int p_nbColumns = Math.min(columnCount, p_columns.getNbElementTotal());
							for (int p_c = 0; p_c < p_nbColumns; p_c++) {
								p_data = p_columns.getElementByIndice(p_c);
								if (p_data == null)
									rows[p_l][p_c] = null;
								else {
									if (columnTypes[p_c] == TYPE_BINARY) {
										// ISO-8859-1 turns each character of the string into
										// exactly one byte before decoding.
										rows[p_l][p_c] = new WDBuffer(
												fr.pcsoft.wdjava.core.utils.StringHelper.decodeBinary(CoreUtils.getBytes(p_data.getString(), "iso8859-1")));
									} else {
										rows[p_l][p_c] = columnTypes[p_c] == TYPE_NUMERIC ? new WDReel(p_data.getValeur()) : p_data.getValeur();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void setRow(int p_indice, String p_wdValeur){
		// The index is 0-based. An invalid index raises an error that reports the valid range as 1
		// to rowCount.
		if (p_indice >= 0 && p_indice < rowCount) {
			String[] p_tab = fr.pcsoft.wdjava.core.utils.StringHelper.splitTabs(p_wdValeur);
			int p_length = Math.min(columnCount, p_tab.length);
			for (int p_i = 0; p_i < p_length; p_i++) {
				// A cell that the XML row lacked is created with its column's type.
				if (rows[p_indice][p_i] == null)
					rows[p_indice][p_i] = columnTypes[p_i] == TYPE_NUMERIC ? new WDReel(0) : columnTypes[p_i] == TYPE_BINARY ? new WDBuffer() : new WDChaineU();
				rows[p_indice][p_i].setValeur(p_tab[p_i]);
			}
		} else {
			WDErreurManager.raiseError(MessageLoader.getMessage(
					"#NUMERO_LIGNE_REQUETE_INVALIDE",
					String.valueOf(p_indice),
					requestName,
					"1",
					String.valueOf(rowCount)));
		}
	}

	@Override
	public final String getSqlText() {
		return sqlText;
	}

	@Override
	public final int getStatus() {
		return status;
	}

	@Override
	public String getName() {
		return requestName;
	}

	@Override
	public final void updateSqlInfo(){
		// Mise à jour des données de connexion pour la requête
		updateSqlState();
		// Mise à jour des informations sur les colonnes
		WDAPISQL.TitreCol.supprimerTout();
		if (description != null) {
			String[] p_descTab = fr.pcsoft.wdjava.core.utils.StringHelper.splitLines(description);
			int p_length = -1;
			int p_i = 1;
			for (String p_description : p_descTab) {
				p_length = p_description.indexOf("\t");
				// Column titles are numbered from 1. Each title is the text before the first tab,
				// so "Name\tN\t4" gives "Name".
				WDAPISQL.TitreCol.get(p_i++).setValeur(p_length >= 0 ? p_description.substring(0, p_length) : p_description);
			}
		}

		// Notifier le contenu de la réponse à la requête
		source.notifyResult();
	}

	@Override
	public boolean moveNext(){
		// From the initial -1 this moves to row 0. On the last row the cursor does not move and
		// only endOfData is set, so bound variables get the last row's values again.
		if (currentRow < rowCount - 1) {
			currentRow++;
			endOfData = false;
		} else {
			endOfData = true;
		}
		updateSqlState();
		refreshBoundVariables();
		return true;
	}

	@Override
	public final void setStatus(int p_status) {
		status = p_status;
	}

	@Override
	public void refreshBoundVariables() {
		// Does nothing if there is no current row or nothing is bound. Variables whose soft
		// reference has been cleared are skipped. A cell that the XML row lacked gives an empty
		// value.
		if (currentRow >= 0 && currentRow < rowCount && cachedValues != null) {
			int p_length = cachedValues.length;
			for (int p_i = 0; p_i < p_length; p_i++) {
				WDObjet p_var = cachedValues[p_i].get();
				WDObjet p_valeur = getColumnValue(p_i);
				if (p_var != null)
					p_var.setValeur(p_valeur != null ? p_valeur : new WDChaineU());
			}
		}
	}

	@Override
	public boolean advance(){
		// Unlike moveNext, this leaves endOfData unchanged, publishes nothing and does not refresh
		// bound variables.
		if (rowCount > 0 && currentRow < rowCount - 1) {
			currentRow++;
			return true;
		}
		return false;
	}

	@Override
	public final String getDescription(boolean p_bLigne) {
		StringBuilder p_sbRes = null;
		String p_description = description;
		if (p_description == null)
			p_description = "";
		// true returns the raw description. false returns only the column names, one per line,
		// separated by CRLF.
		if (p_bLigne) {
			return p_description;
		}
		// Concaténation des noms de colonnes, un par ligne
		p_sbRes = new StringBuilder();
		{
			String[] p_descTab = fr.pcsoft.wdjava.core.utils.StringHelper.splitLines(p_description);
			int p_length = -1;

			int p_i = 0;
			for (String p_description2 : p_descTab) {
				if (p_i > 0)
					p_sbRes.append("\r\n");
				p_length = p_description2.indexOf("\t");
				p_sbRes.append(p_length >= 0 ? p_description2.substring(0, p_length) : p_description2);
				p_i++;
			}
		}
		return p_sbRes.toString();
	}

	@Override
	public void release() {
		requestName = null;
		source = null;
		sqlText = null;
		description = null;
		columnTypes = null;
		rows = null;
		cachedValues = null;
	}

	@Override
	public boolean movePrevious(){
		// On the first row, or before it, the cursor does not move and only endOfData is set.
		if (currentRow > 0) {
			currentRow--;
			endOfData = false;
		} else {
			endOfData = true;
		}
		updateSqlState();
		refreshBoundVariables();
		return true;
	}

	@Override
	public boolean moveLast(){
		if (rowCount > 0) {
			currentRow = rowCount - 1;
			endOfData = false;
		} else {
			endOfData = true;
		}
		updateSqlState();
		refreshBoundVariables();
		return true;
	}

	@Override
	public boolean moveTo(int p_position){
		// The position is a 0-based index. If it is out of range, only endOfData is set and the
		// current row stays as it was.
		if (p_position >= 0 && p_position <= rowCount - 1) {
			currentRow = p_position;
			endOfData = false;
		} else {
			endOfData = true;
		}
		updateSqlState();
		refreshBoundVariables();
		return true;
	}
}
