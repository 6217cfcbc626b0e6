/*
 * Brings local folders in line with an online list. downloadFileList parses the list into the
 * static files map, one entry per complete file_block. synchronizeFiles then walks each block,
 * tries to download listed files that are missing or whose MD5 differs, and deletes unlisted local
 * files. Both report through Data.mainframe, which must be set first, and add 2 plus each block's
 * progress_value to the bar.
 */
package launcher.data;

import crypt.CryptMD5;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

import shared.data.DataLocator;
import shared.data.FileConstants;
import shared.dialog.popup.MessagePopup;

import text.StringManipulate;

import txt.Node;
import txt.ReaderTxt;

public final class FileSynchronize implements FileConstants {
	
	public static final String URL_LIST = "https://downloads.example/program/launcher_info.txt";
	
	private static String locationOnline;
	private static String locationLocal;
	/**
	 * BlockInfo keeps Object identity equality, so each parsed block is its own key. Each value
	 * maps a file name to its expected MD5.
	 */
	private static HashMap<BlockInfo, HashMap<String, String>> files;
	
	static {
		locationOnline = "https://downloads.example/program";
		locationLocal = DataLocator.pathToOptimizerFolder();
		files = new HashMap<>();
		
	}
	
	
	public static final void downloadFileList() {
		Data.mainframe.updateProgress("Processing file list");
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(new URI(URL_LIST).toURL().openStream()))) {
			String line;
			ArrayList<String> content = new ArrayList<>();
			while((line = reader.readLine()) != null) {
				line = StringManipulate.removeSpaces(line);
				content.add(line);
			}
			ReaderTxt txtParser = new ReaderTxt(null);
			ArrayList<Node> data = txtParser.parseElements(content.toArray(new String[content.size()]), new AtomicInteger(0));
			// Only top-level file_block nodes matter; other names are ignored.
			for(int i = data.size() - 1; i >= 0; i--) {
				Node node = data.get(i);
				String name = node.getName();
				
				switch(name) {
				case "file_block": 
					parseFileBlock(node.getSubnodes());
					break;
				}
			}
			Data.mainframe.addProgress(2);
			
		} catch(Exception e) {
			// Any failure, including a bad progress_value, shows a popup on the event thread and
			// empties files so synchronizeFiles does nothing. It still adds the 2.
			try {
				SwingUtilities.invokeAndWait(() -> new MessagePopup(Data.mainframe, "Error downloading the file list.", "Cannot update optimizer files."));
			} catch(Exception ex) {
				
			}
			files.clear();
			Data.mainframe.addProgress(2);
		}
	}
	
	private static final void parseFileBlock(ArrayList<Node> data) throws Exception {
		BlockInfo info = null;
		// This pass takes the last block_info in the list and stops by setting i to -1. An
		// incomplete block_info drops the whole block.
		for(int i = data.size() - 1; i >= 0; i--) {
			Node node = data.get(i);
			String name = node.getName();
			
			switch(name) {
			case "block_info": 
				info = new BlockInfo();
				info.parseData(node.getSubnodes());
				if(!info.isLoaded()) {
					info = null;
				}
				i = -1;
				break;
			}
		}
		if(info == null) {
			return;
		}
		// Each block_data call puts a new map under the same key, so with several, only the first
		// in list order survives.
		for(int i = data.size() - 1; i >= 0; i--) {
			Node node = data.get(i);
			String name = node.getName();
			
			switch(name) {
			case "block_data": 
				parseFileListData(node.getSubnodes(), info);
				break;
			}
		}
	}
	
	private static final void parseFileListData(ArrayList<Node> data, BlockInfo info) throws Exception {
		HashMap<String, String> fileMap = new HashMap<>();
		for(int i = data.size() - 1; i >= 0; i--) {
			Node node = data.get(i);
			String name = node.getName();
			
			switch(name) {
			case "file": 
				String fileName = null, fileMD5 = null;
				ArrayList<Node> fileProperties = node.getSubnodes();
				// Scanning backwards makes the first name or md5 win. File nodes missing either
				// are skipped, and a repeated file name keeps its first entry.
				for(int j = fileProperties.size() - 1; j >= 0; j--) {
					Node localNode = fileProperties.get(j);
					String localName = localNode.getName();
					
					switch(localName) {
					case "name": 
						fileName = localNode.getValue();
						break;
					case "md5": 
						fileMD5 = localNode.getValue();
						break;
					}
				}
				
				if((fileName != null) && (fileMD5 != null)) {
					fileMap.put(fileName, fileMD5);
				}
				break;
			}
		}
		files.put(info, fileMap);
	}
	
	public static final void synchronizeFiles() {
		for(Map.Entry<BlockInfo, HashMap<String, String>> entry: files.entrySet()) {
			synchronize(entry.getValue(), entry.getKey());
		}
	}
	
	private static final void synchronize(HashMap<String, String> onlineFileMap, BlockInfo info) {
		// Spreads progress_value over the files and adds only whole steps: with 10 over 4 files,
		// total runs 2.5, 5, 7.5, 10, adding 2, 3, 2, 3.
		int size = onlineFileMap.size();
		int current = 0;
		float increase = ((float) info.progressValue) / size;
		float total = 0.0f;
		int added = 0;
		
		try {
			// If the block's folder falls outside the optimizer folder, the catch below shows the
			// block as finished and adds its remaining progress.
			if(!isWithin(locationLocal, locationLocal + info.localPath)) {
				throw new Exception("Local path outside of the optimizer folder: " + info.localPath);
			}
			File[] localFiles = new File(locationLocal + info.localPath).listFiles();
			// listFiles gives null for a missing folder; it is treated as empty, so every listed
			// file is downloaded.
			if(localFiles == null) {
				localFiles = new File[0];
			}
			
			
			// Sized so the default 0.75 load factor never forces a resize; 30 files give 41.
			HashMap<String, String> localFileMap = new HashMap<>((int)(localFiles.length / 0.75f + 1.0f));
			for(int i = 0; i < localFiles.length; i++) {
				localFileMap.put(localFiles[i].getName(), localFiles[i].getAbsolutePath());
			}
			
			for(String name: onlineFileMap.keySet()) {
				// Removing matched names leaves only local files absent from the list.
				String localFilePath = localFileMap.remove(name);
				current += 1;
				Data.mainframe.updateProgress("Checking file - " + info.progressDescription + 
						" (" + current + "/" + size + ")");
				
				// A missing file, or a checksum string that differs case-sensitively from the
				// listed one, triggers a download whose result is ignored.
				if((localFilePath == null) || 
						!(CryptMD5.getMD5Checksum(localFilePath).equals(onlineFileMap.get(name)))) {
					downloadFile(locationOnline + info.onlinePath, locationLocal + info.localPath, name);
				} 
				
				total += increase;	
				Data.mainframe.addProgress(((int)total) - added);
				added = (int) total;
				
			}
			
			// local files not listed online are removed
			for(String localPath: localFileMap.values()) {
				try {
					Files.delete(Paths.get(localPath));
				} catch(Exception e) {
					
				}
			}
			
			// Tops up to exactly progress_value, which also covers a block with no files, where
			// the loop never runs.
			Data.mainframe.addProgress(info.progressValue - added);
			
		} catch(Exception e) {
			Data.mainframe.updateProgress("Checking file - " + info.progressDescription + 
					" (" + size + "/" + size + ")");
			Data.mainframe.addProgress(info.progressValue - added);
		}
		
	}
	
	/**
	 * Both paths are made absolute and normalized, so '..' is resolved, and Path.startsWith
	 * compares whole name elements, so /a/bc is not inside /a/b.
	 */
	private static final boolean isWithin(String base, String path) {
		Path basePath = Paths.get(base).toAbsolutePath().normalize();
		Path targetPath = Paths.get(path).toAbsolutePath().normalize();
		return targetPath.startsWith(basePath);
	}
	
	private static final boolean downloadFile(String onlineLocation, String localLocation, String fileName) {
		try {
			// Rejects a folder outside the optimizer folder, a file name that leaves the folder,
			// or one like '.' that normalizes to the folder itself.
			if(!isWithin(locationLocal, localLocation) || 
					!isWithin(localLocation, localLocation + File.separator + fileName) || 
					Paths.get(localLocation + File.separator + fileName).toAbsolutePath().normalize()
						.equals(Paths.get(localLocation).toAbsolutePath().normalize())) {
				return false;
			}
			Files.createDirectories(Paths.get(localLocation));
		} catch(Exception e) {
			return false;
		}
		try {
			
			URL url = new URI(onlineLocation + "/" + fileName).toURL();
			HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
			int responseCode = httpConn.getResponseCode();
			
			
			// Only a 200 response is written, streamed in 4096-byte chunks over any existing file.
			if(responseCode != HttpURLConnection.HTTP_OK) {
				return false;
			}
		    try(InputStream inputStream = httpConn.getInputStream();
		    		FileOutputStream outputStream = new FileOutputStream(localLocation + File.separator + fileName)) {
		    
		    byte[] buffer = new byte[4096];
		    int bytesRead;
		    while ((bytesRead = inputStream.read(buffer)) != -1) {
		        outputStream.write(buffer, 0, bytesRead);
		    }
		    } finally {
		    	httpConn.disconnect();
		    }
		    
		} catch(Exception e) {
		    return false;
		}
		return true;
	}
	
	/**
	 * Holds one block_info; isLoaded needs all four fields, and -1 marks progressValue as unset.
	 */
	private static final class BlockInfo {
		
		private int progressValue;
		private String onlinePath;
		private String localPath;
		private String progressDescription;
		
		private BlockInfo() {
			super();
			
			progressValue = -1;
			onlinePath = null;
			localPath = null;
			progressDescription = null;
			
		}
		
		private final void parseData(ArrayList<Node> data) throws Exception {
			// The first occurrence of a key wins. '#' in paths becomes '/' online and the platform
			// separator locally.
			for(int i = data.size() - 1; i >= 0; i--) {
				Node node = data.get(i);
				String name = node.getName();
				
				switch(name) {
				case "progress_value": 
					// A non-numeric value throws NumberFormatException, which abandons the whole
					// list in downloadFileList.
					progressValue = Integer.parseInt(node.getValue());
					break;
				case "online_path": 
					onlinePath = node.getValue().replace("#", "/");
					break;
				case "local_path": 
					localPath = node.getValue().replace("#", File.separator);
					break;
				case "progress_description": 
					progressDescription = node.getValue();
					break;
				}
			}
		}
		
		private final boolean isLoaded() {
			if((progressValue == -1) || (onlinePath == null) || (localPath == null) || 
					(progressDescription == null)) {
				return false;
			}
			return true;
		}
	}
}
